package com.garraLin.base;

import com.garraLin.GarraLin;

import java.util.List;

/**
 *   图片实体类
 */
 public class mdBaseImageEntity extends GarraLin {

    public String src;// 地址
    public int height = 100;// 图片实际高
    public int width = 100;// 图片实际宽度
    public int imageType;//TYPE_IMAGE_LOACK（本地图片）,TYPE_IMAGE_NET（http/https图片）
    public Boolean isImage = false;
    public Boolean isSize = false;


    public mdBaseImageEntity(String keyWord,String content){
        super(MdBaseType.TYPE_IMAGE,keyWord,content);

        // Splitting on one space means a doubled space yields an empty token, so the token count
        // is no longer 3 and no size is read.
        String strIM = keyWord.trim();
        String[] strImg = strIM.split(" ");

        if (strImg[0].indexOf("https://",0)<=-1 &&
                strImg[0].indexOf("http://",0)<=-1){
            if ((strImg[0].indexOf("file://",0)>-1)){
                isImage = true;
                imageType = MdBaseType.TYPE_IMAGE_LOACK;
                src = strImg[0];
            }else return;
        }else {
            isImage = true;
            imageType = MdBaseType.TYPE_IMAGE_NET;
            src = strImg[0];
        }

        // 格式：地址 高 宽
        try {
            if (strImg.length==3){
                height = Integer.parseInt(strImg[1]);
                width = Integer.parseInt(strImg[2]);
                isSize = true;
            }
        }catch (Exception e){
            isSize = false;
        }
    }

    @Override
    public void makeHtml() {

    }

    @Override
    public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
        return false;
    }

}
