package com.ixralio.jiantin.jiantin.utils;

/**
 * Lets other code push a line into the main fragment's chat list.
 */
public interface ShowMsgInMainFragment {
    void showMsg(String msg);
}
