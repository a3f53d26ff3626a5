/*
 * Gives a single entry point for a printer. Connection, device queries, firmware update and bitmap
 * printing go to a PuQuPrint built from the Context, while label layout goes to a PuQuCanvas held
 * by this object. A canvas job runs in order: startJob sizes the canvas, the add and set methods
 * place content and styles, then printJob renders the canvas to a Bitmap and prints it. readRFID,
 * readDeviceDetails and readDeviceState return nothing, so their results can only reach the caller
 * through the listeners set or registered here. The printBitmap methods bypass the canvas and
 * print a ready Bitmap directly.
 */
package com.solnevo.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;

import com.solnevo.sdk.Base.PuQuCanvas;
import com.solnevo.sdk.Base.PuQuPrint;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

import java.io.File;

public class PuQuPrintManager {

    private PuQuPrint puquPrint;
    /**
     * A single canvas instance is shared by every job this manager runs.
     */
    private PuQuCanvas puquCanvas = new PuQuCanvas();

    public PuQuPrintManager(Context context) {
        puquPrint = new PuQuPrint(context);
    }

    public BluetoothAdapter getBluetoothAdapter(){
        return puquPrint.getBluetoothAdapter();
    }

    public void openPrinter(String address) {
        puquPrint.openPrinter(address);
    }

    public void closePrinter() {
        puquPrint.closePrinter();
    }

    public boolean isConnected() {

        return puquPrint.isConnected();
    }

    public String getAddress() {
        return puquPrint.getAddress();
    }

    public int printBitmap(Bitmap bitmap) {
        return puquPrint.printBitmap(bitmap);
    }

    public void setSleepState(boolean sleepState) {
        // The argument is negated before conversion, so setSleepState(true) passes 0 and
        // setSleepState(false) passes 1.
        sleepState = !sleepState;
        puquPrint.setSleepState(sleepState ? 1 : 0);
    }

    public int printBitmapOld(Bitmap bitmap) {
        return puquPrint.printBitmapOld(bitmap);
    }

    /**
     * Takes a top value along with the bitmap and reports a boolean instead of the int returned by
     * printBitmap.
     */
    public boolean printBitmapBNB(Bitmap bitmap,int top){
       return puquPrint.printBitmapBNB(bitmap,top);
    }

    /**
     * Returns nothing, so the caller can follow the update only through the OnUpDataLoad listener
     * set just below.
     */
    public void upData(File file) {
        puquPrint.upData(file);
    }

    public void setOnUpDataLoad(PuQuPrint.OnUpDataLoad onUpDataLoad) {
        puquPrint.setOnUpDataLoad(onUpDataLoad);
    }

    public void setOnReadRFID(PuQuPrint.OnReadRFID onReadRFID) {
        puquPrint.setOnReadRFID(onReadRFID);
    }

    /**
     * Registration and removal take the listener instance itself, so keep the reference passed
     * here to unregister it later.
     */
    public void registerReadDeviceDetailListener(PuQuPrint.OnReadDeviceDetailListener dl) {
        puquPrint.registerReadDeviceDetailListener(dl);
    }

    public void registerReadDeviceStateListener(PuQuPrint.OnReadDeviceStateListener sl) {
        puquPrint.registerReadDeviceStateListener(sl);
    }

    public void unregisterReadDeviceDetailListener(PuQuPrint.OnReadDeviceDetailListener dl){
        puquPrint.unregisterReadDeviceDetailListener(dl);
    }

    public void unregisterReadDeviceStateListener(PuQuPrint.OnReadDeviceStateListener sl){
        puquPrint.unregisterReadDeviceStateListener(sl);
    }

    /**
     * Skipped when no connection is open, so calling it while disconnected does nothing.
     */
    public void cancelPrint() {
        if (puquPrint.isConnected()) {
            puquPrint.cancelPrint();
        }
    }

    public void setConnectSuccess(PuQuPrint.ConnectSuccess connectSuccess) {
        puquPrint.setConnectSuccess(connectSuccess);
    }

    public void setConnectFailed(PuQuPrint.ConnectFailed connectFailed) {
        puquPrint.setConnectFailed(connectFailed);
    }

    public void setConnectClosed(PuQuPrint.ConnectClosed connectClosed) {
        puquPrint.setConnectClosed(connectClosed);
    }

    public void readRFID(){
        puquPrint.readRFID();
    }

    public void readDeviceDetails(){
        puquPrint.readDeviceDetails();
    }

    public void readDeviceState(){
        puquPrint.readDeviceState();
    }

    public void setDeviceDetails(DeviceDetailsBean deviceDetailsBean,boolean factory){
        puquPrint.setDeviceDetails(deviceDetailsBean,factory);
    }

    /**
     * Begins a canvas job; call it before the add methods so they draw on a canvas of the given
     * width and height.
     */
    public void startJob(int width,int height){
        puquCanvas.initPuQuCanvas(width,height);
    }

    /**
     * Finishes the canvas into a Bitmap and sends it through the same printBitmap path, returning
     * that call's int result.
     */
    public int printJob(){
        Bitmap bitmap = puquCanvas.completePuQuCanvas();
       return puquPrint.printBitmap(bitmap);
    }

    public void addText(String content,int labelWidth,float fontSize,float fontSpacing,float contentX,float contentY
                ,int alignment,boolean italic,boolean clear,boolean emboss,boolean zoom){
        puquCanvas.addText(content,labelWidth,fontSize,fontSpacing,contentX,contentY
                ,alignment,italic,clear,emboss,zoom);
    }

    /**
     * Passes only the text and leaves position and style to PuQuCanvas, which the set methods
     * below also configure.
     */
    public void addText(String content){
        puquCanvas.addText(content);
    }

    public void addImage(Bitmap image,int imageWidth,int imageHeight,
                     float imageScale,float horizontalOffset,float verticalOffset,int printDirection){
        puquCanvas.addImage(image,imageWidth,imageHeight,imageScale,horizontalOffset
                ,verticalOffset,printDirection);
    }
    public void addImage(Bitmap image,int horizontalOffset,int verticalOffset){
        puquCanvas.addImage(image,horizontalOffset,verticalOffset);
    }

    // barType is accepted but not forwarded to the canvas
    public void addBarCode(String content,int heightOffset,int labelWidth,float contentY,float barWidth
                ,int coding,float scale,float barHeight,int barType,int direction,boolean add,boolean underScore
                ,boolean italic,boolean zoom){
        puquCanvas.addBarCode(content,heightOffset,labelWidth,contentY,barWidth,coding,scale,barHeight
                ,direction,add,underScore,italic,zoom);
    }

    public void addBarCode(String content,int barWidth,int barHeight){
        puquCanvas.addBarCode(content,barWidth,barHeight);
    }

    // the QR code is square: qrSize is used as both width and height
    public void addQrCode(String content,int qrSize,float contentX,float contentY,
                      float contentZ,int eccLevel){
        puquCanvas.addQrCode(content,qrSize,qrSize,contentX,contentY,contentZ,eccLevel);
    }
    public void addQrCode(String content,int width){
        puquCanvas.addQrCode(content,width);
    }

    public void addBlank(int verticalOffset){
        puquCanvas.addBlank(verticalOffset);
    }

    public void setLeft(int left){
        puquCanvas.setLeft(left);
    }

    /**
     * getPosition and setPosition read and move the canvas's current position, so a caller can
     * save it before adding content and restore it afterwards.
     */
    public float getPosition(){
        return puquCanvas.getPosition();
    }

    public void setPosition(float position){
        puquCanvas.setPosition(position);
    }

    public void setFontSize(float fontSize){
        puquCanvas.setFontSize(fontSize);
    }

    public void setAlignment(int alignment){
        puquCanvas.setAlignment(alignment);
    }

    public void setBold(boolean bold){
        puquCanvas.setBold(bold);
    }

    public void setItalic(boolean italic){
        puquCanvas.setItalic(italic);
    }

    public void setUnderLine(boolean underLine){
        puquCanvas.setUnderLine(underLine);
    }

    public void setDeleteline(boolean deleteline){
        puquCanvas.setDeleteline(deleteline);
    }

    public void setColorSize(int colorSize){
        puquCanvas.setColorSize(colorSize);
    }

    public void setCoding(int coding){
        puquCanvas.setCoding(coding);
    }

    public void setLocation(int location){
        puquCanvas.setLocation(location);
    }

    public void setCorrectLevel(int correctLevel){
        puquCanvas.setCorrectLevel(correctLevel);
    }

}
