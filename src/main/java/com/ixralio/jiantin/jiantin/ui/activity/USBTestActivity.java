/*
 * A USB test screen that sends a fixed 64-byte report to a USB device and shows what came back.
 * btn1 writes a five-byte header into the out buffer, runs a bulk transfer out and then one in
 * through the injected holder's connection, and appends a timestamped log of both lengths and both
 * buffers to tv_test. btn2 writes an eight-byte header and runs the same two transfers without
 * showing the result. Both buffers are fields, so bytes a press does not set keep earlier values:
 * after btn2, bytes 5 to 7 stay zero when btn1 runs.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBTask;
import com.ixralio.jiantin.jiantin.ui.BaseActivity;
import com.ixralio.usb.usbconnector.core.USBHolder;
import com.ixralio.usb.usbconnector.core.UsbOperate;

import java.util.Date;

import javax.inject.Inject;

public class USBTestActivity extends BaseActivity {

    /**
     * Timeout in milliseconds for each bulkTransfer; it is static and public, so a change applies
     * to every instance.
     */
    public static int MILLIS = 20;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Looked up in initToolbar instead of by binding, and nulled in onDestroy.
     */
    public TextView tv_test;
    @Inject
    USBHolder mUsbHolder;

    @Inject
    USBOperate mUsbOperate;

    /**
     * The full 64 bytes are sent on every press, not just the header bytes written before it.
     */
    private byte[] HidReportOut = new byte[64]; // OUT包
    private byte[] HidReportIn = new byte[64]; // IN包

    @Override
    protected void onDestroy() {
        tv_test = null;
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar_title.setText("USB 测试");
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        tv_test = findViewById(R.id.tv_test);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usbtest;
    }


    @OnClick(R.id.btn1)
    public void onBtn1Click(Button view) {
        HidReportOut[0] = 0x51;
        HidReportOut[1] = 0x01;
        HidReportOut[2] = 0x00;
        HidReportOut[3] = (byte)0x90;
        HidReportOut[4] = 0x01;

        // bulkTransfer returns the number of bytes transferred, or a negative value on failure or
        // timeout; ret and ret2 are shown raw.
        int ret = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, MILLIS);
        // The read writes into HidReportIn from the start, so bytes past the returned length keep
        // what earlier reads left.
        int ret2 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, MILLIS);

        tv_test.setText(getText(ret, ret2));
    }

    @OnClick(R.id.btn2)
    public void onBtn2Click(Button view) {
        HidReportOut[0] = 0x51;
        HidReportOut[1] = 0x01;
        HidReportOut[2] = 0x00;
        HidReportOut[3] = (byte)0x90;
        HidReportOut[4] = 0x02;
        HidReportOut[5] = 0x00;
        HidReportOut[6] = 0x00;
        HidReportOut[7] = 0x00;

        int ret = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointOut(), HidReportOut, HidReportOut.length, MILLIS);
        int ret2 = mUsbHolder.getUsbDeviceConnection().bulkTransfer(mUsbHolder.getEndpointIn(), HidReportIn, HidReportIn.length, MILLIS);

    }

    @OnClick(R.id.btn3)
    public void onBtn3Click(Button view) {
        // Disconnects through a new UsbOperate instance, not through the injected mUsbOperate.
        new UsbOperate().disConnect();
    }

    @OnClick(R.id.btn4)
    public void onBtn4Click(Button view) {
    }

    /**
     * 获取结果
     */
    private String getText(int ret, int ret2) {
        // The new entry is appended to the existing text, so the log grows with each btn1 press;
        // the date uses the device locale.
        String left = tv_test.getText().toString();
        String center = new Date().toLocaleString() + "\n" + "=================================================\n";
        String right = "\nsend length: " + ret
                + "\n\nget length: " + ret2
                + "\n\n send to usb:\n" + USBTask.bytesToString(HidReportOut)
                + "\n\n get from usb:\n" + USBTask.bytesToString(HidReportIn);
        return left + "\n\n" + center + right;
    }

}
