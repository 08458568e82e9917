/*
 * Heading entity whose level is the length of the trimmed keyword. makeHtml sets the shared
 * MdTitleEntity.isFindTitle flag and builds an h-level element. The element's id is the trimmed
 * content, its class is "title", and its text is the face-mapped content.
 */
package com.garraLin.base;

import com.torvaNix.TorvaNix;
import com.torvaNix.ValueMap;
import com.garraLin.FaceEntity;
import com.garraLin.GarraLin;
import com.garraLin.MdTitleEntity;

import java.util.List;

public class mdBaseTitleEntity extends GarraLin {




    /**
     * 标题编号
     */
    public int titleId;
    /**
     * 标题等级
     */
    public int titleGrade;



    public mdBaseTitleEntity(){};

    public mdBaseTitleEntity(String keyWord,String content){
        super(MdBaseType.TYPE_TITLE,keyWord,content);
        // Example keyword "### " trims to "###", so titleGrade is 3 and makeHtml emits h3.
        this.titleGrade = keyWord.trim().length();
    }


    @Override
    public void makeHtml(){

        MdTitleEntity.isFindTitle = true;
        // Trims the content field itself, so later readers also see the trimmed text.
        content = content.trim();

        TorvaNix html_title = new TorvaNix("h" + titleGrade);
        // The id comes from the content before face mapping; two identical headings produce the
        // same id.
        ValueMap id = new ValueMap("id", content);
        html_title.addValue(id);
        html_title.addValue("class", "title");

        String str = FaceEntity.scanFace(FaceEntity.mfaces, content);


        html_title.addText(str);

        htmlBody=html_title;


    }

    @Override
    public boolean addEntity(String[] mdCodeLines, int[] index,  List<GarraLin> mdEndtitys) {
        return false;
    }
}
