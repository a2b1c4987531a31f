/*
 * One row of the main chat list: type picks the side it shows on, and content is the text shown.
 */
package com.ixralio.jiantin.jiantin.adapter.mainlist;

/**
 * 主界面聊天列表的一条
 */
public class MainList {
    /**
     * 1: app/机器人的消息, 2: 用户的输入和提示
     */
    public int type;
    public String content;
    public String extra;

    public MainList(int type, String content, String extra) {
        this.type = type;
        this.content = content;
        this.extra = extra;
    }
}
