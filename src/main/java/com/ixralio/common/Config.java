package com.ixralio.common;

/**
 * @class: Config
 * @description: 参数对象键
 */ 
public interface Config {
    /**
     * Key for the object passed in an intent extra.
     */
    String INTENT_OBJ   = "intent_obj";
    /**
     * Key for the title passed in an intent extra.
     */
    String INTENT_TITLE = "intent_title";
}
