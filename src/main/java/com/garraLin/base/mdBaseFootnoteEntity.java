package com.garraLin.base;

/**
 * 脚注 实体类
 */
public class mdBaseFootnoteEntity extends MdBaseType {
}
