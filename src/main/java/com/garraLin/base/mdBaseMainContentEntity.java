/*
 * Plain paragraph entity tagged TYPE_CONTENT; its makeHtml and addEntity bodies are empty.
 */
package com.garraLin.base;

import com.garraLin.GarraLin;

import java.util.List;

/**
 * md基础实体类，一般是主体段落类
 */
public class mdBaseMainContentEntity extends GarraLin{


    public mdBaseMainContentEntity(){}


    public mdBaseMainContentEntity(String keyWord,String content){
        // Passes null as the keyword whatever keyWord holds; only the content is kept.
        super(MdBaseType.TYPE_CONTENT,null,content);
    }


    @Override
    public void makeHtml() {

    }


    @Override
    public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
        return false;
    }
}
