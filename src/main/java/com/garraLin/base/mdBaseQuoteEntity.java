/*
 * Blockquote entity. makeHtml wraps the content in a blockquote element with class "bq". The
 * content is passed through face mapping, then font modification, then link handling, and the
 * result is placed in a body child node.
 */
package com.garraLin.base;

import com.torvaNix.FontModification;
import com.torvaNix.TorvaNix;
import com.tortavia.Unit;
import com.garraLin.FaceEntity;
import com.garraLin.GarraLin;

import java.util.List;

/**
 * md 基类 , 引用实体类
 */
public class mdBaseQuoteEntity extends GarraLin{

    public mdBaseQuoteEntity(){
    }
    public mdBaseQuoteEntity(String keyWord){
        super(MdBaseType.TYPE_QUOTE,keyWord);
    }
    public mdBaseQuoteEntity(String keyWord,String content){
        super(MdBaseType.TYPE_QUOTE,keyWord,content);
    }

    @Override
    public void makeHtml() {

        // Each call replaces htmlBody with a new node, so repeated calls do not pile up children.
        htmlBody = new TorvaNix("blockquote");
        htmlBody.addValue("class", "bq");

        // The three helpers also receive htmlBody, and each one's output string is the input of
        // the next, so their order decides what the later steps see.
        String text = getContent();
        // 表情包映射
        text = FaceEntity.scanFace(FaceEntity.mfaces , text);

        // 字体修饰处理
        text = FontModification.fontModification(htmlBody, text);

        // 多链接处理
        text = Unit.MdMultifLinkModification(htmlBody, text);

        TorvaNix html_body = new TorvaNix("body");
        html_body.addText(text);
        htmlBody.addSubnode(html_body);

    }

    @Override
    public boolean addEntity(String[] mdCodeLines, int[] index, List<GarraLin> mdEndtitys) {
        return false;
    }
}
