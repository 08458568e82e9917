/*
 * Abstract base for one parsed Markdown element. It holds an id, a Markdown keyword, text content,
 * a bold flag, a priority, a serial number and an HTML node. Each subclass implements makeHtml to
 * build and assign htmlBody, so makeHtml must run before getHtmlBody. Until then getHtmlBody
 * returns null, because an unassigned object field defaults to null.
 */
package com.garraLin.base;

import com.torvaNix.TorvaNix;

/**
 * Md基准实体
 */
public abstract class mdBaseEntity {


    /**
     * 父类基础标识ID
     */
    public int id;

    /**
     *   文本内容
     */
    public String content;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public mdBaseEntity() {
    }





    /**
     * 节点名称
     */
    public String typeName;
    /**
     * md语言里面的关键字
     */
    public String keyWord;

    /**
     * 表示是否加粗
     * true：加粗
     * false: 不加粗
     *   默认false
     */
    public boolean isBold = false;

    /**
     * 表示Html对象
     */
    public TorvaNix htmlBody;

    /**
     * 元素优先级
     */
    public int G_priority;

    /**
     * 元素序号
     */
    public int G_serialNumber;


    /**
     * Leaves content null, so a subclass using this constructor must call setContent before any
     * step that reads the text.
     */
    public mdBaseEntity(int id,String keyWord){
        this.id = id;
        this.keyWord = keyWord;
    }

    /**
     * Sets all three identifying values; typeName, priority and serial number keep their defaults
     * (null and 0) until assigned directly.
     */
    public mdBaseEntity(int id,String keyWord,String content){
        this.id = id;
        this.keyWord = keyWord;
        this.content = content;
    }


    /**
     * 实现Html
     */
    public abstract void makeHtml();

    /**
     * 获取HTML实体
     *
     * @return HTML实体
     */
    public TorvaNix getHtmlBody() {
        // Returns whatever the last makeHtml call assigned, or null if makeHtml has not run yet.
        return htmlBody;
    }


    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
    }


}
