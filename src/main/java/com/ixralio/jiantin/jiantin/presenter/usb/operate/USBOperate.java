package com.ixralio.jiantin.jiantin.presenter.usb.operate;

import com.ixvozo.myapplication.bean.Reverberation;
import com.ixralio.common.persistence.bean.SyncParam;
import com.ixralio.common.web.jt.response.FilterResponse;

/**
 * 发送用户命令
 */

public interface USBOperate {

  /**
   * 结束发送
   */
  boolean sendEnd();

  /**
   * 替换音效
   */
  USBTask sendElectMusic(int code, OnTaskResultListener listener);

  /**
   * 音量调节
   * 直播音量地址
   */
  USBTask sendLiveVol(int control, OnTaskResultListener listener);

  /**
   * Reverberation 混响处理
   */
  USBTask sendReverberation(Reverberation bean, int tone, int delay, String id, OnTaskResultListener listener);

  /**
   * 发送滤镜效果地址
   */
  USBTask sendFilter(FilterResponse.Filter.Content content, int voiceChange, int gender, OnTaskResultListener listener);

  /**
   * 返回指定的滤镜名称
   */
  void getFaceName(OnTaskResultListener listener, int... faces);

  /**
   * 喊麦调节
   */
  USBTask sendShoutWheat(int control, OnTaskResultListener listener);

  /**
   * 发送美颜
   */
  USBTask    sendFace(int index, int voice, OnTaskResultListener listener);

  /**
   * 发送美声
   */
  USBTask sendBeautifulSound(int naSiIndex, int yinDiaoIndex, OnTaskResultListener listener);

  /**
   * 发送美声
   */
  USBTask sendBeautifulSound2(int surroundVoice, int pitchVoice, OnTaskResultListener listener);

  /**
   * 背景音量调节
   */
  USBTask sendBackgroundVol(int control, OnTaskResultListener listener);

  /**
   * 听歌音量调节
   */
  USBTask sendListenerVol(int control, OnTaskResultListener listener);

  /**
   * Mic音量调节
   */
  USBTask sendMicVol(int control, OnTaskResultListener listener);

  /**
   * 利消
   */
  USBTask sendDodge(boolean isOpen, OnTaskResultListener listener);

  /**
   * 发送游戏直播
   */
  USBTask sendGameLive(boolean isOpen, OnTaskResultListener listener);
  /**
   * 耳返
   */
  USBTask sendEarReturn(boolean isOpen, OnTaskResultListener listener);

  /**
   * MP3同步
   */
  USBTask sendSync(SyncParam bean, OnTaskResultListener resultListener);
}
