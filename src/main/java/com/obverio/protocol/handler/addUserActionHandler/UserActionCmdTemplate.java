/*
 * Holds the fields of one add-action command: target serial, device type, relay action bits with a
 * matching mask, an ordered parameter list with its own mask, and the sequence number used to
 * match the acknowledgement. The handler fills it through the bit setters and insertPara, then
 * stores the seq returned when the command is sent.
 */
package com.obverio.protocol.handler.addUserActionHandler;

import com.obverio.common.util.CommonFunc;

import java.util.ArrayList;
import java.util.List;

public class UserActionCmdTemplate {
    private String sn;

    private int devType;

    private List<Boolean> rlyActionBooleanList;

    private List<Boolean> rlyMaskBooleanList;

    private List<Long> paraList;

    private List<Boolean> paraMaskBooleanList;

    /**
     * Set from TCPCommand.addAction on each send and compared with the seq in incoming
     * addActionAck notifications.
     */
    private int seq;

    public UserActionCmdTemplate(String sn, int devType){
        this.sn = sn;
        this.devType = devType;
        rlyActionBooleanList = CommonFunc.int2BooleanList(0,32);
        rlyMaskBooleanList = CommonFunc.int2BooleanList(0,32);

        paraList = new ArrayList<Long>();
        paraMaskBooleanList = CommonFunc.int2BooleanList(0,32);
    }

    /**
     * An index at or beyond the list size is silently ignored, so jack indices past the bit width
     * are dropped. A negative index reaches List.set and throws.
     */
    public void setRlyActionBitValue(int bitIndex, boolean bitValue){
        if(bitIndex < rlyActionBooleanList.size()){
            rlyActionBooleanList.set(bitIndex,bitValue);
        }
    }

    public void setRlyMaskBitValue(int bitIndex, boolean bitValue){
        if(bitIndex < rlyMaskBooleanList.size()){
            rlyMaskBooleanList.set(bitIndex,bitValue);
        }
    }

    /**
     * Values are appended without an index, so insertion order is all that distinguishes them, for
     * example R, G, B, brightness, W.
     */
    public void insertPara(long para){
        paraList.add(para);
    }

    /**
     * Marks which jack the parameters apply to, using the same out-of-range rule as the relay
     * bits.
     */
    public void setParaMaskBitValue(int bitIndex, boolean bitValue){
        if(bitIndex < paraMaskBooleanList.size()){
            paraMaskBooleanList.set(bitIndex,bitValue);
        }
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public List<Boolean> getRlyActionBooleanList() {
        return rlyActionBooleanList;
    }

    public void setRlyActionBooleanList(List<Boolean> rlyActionBooleanList) {
        this.rlyActionBooleanList = rlyActionBooleanList;
    }

    public List<Boolean> getRlyMaskBooleanList() {
        return rlyMaskBooleanList;
    }

    public void setRlyMaskBooleanList(List<Boolean> rlyMaskBooleanList) {
        this.rlyMaskBooleanList = rlyMaskBooleanList;
    }

    public List<Long> getParaList() {
        return paraList;
    }

    public void setParaList(List<Long> paraList) {
        this.paraList = paraList;
    }

    public List<Boolean> getParaMaskBooleanList() {
        return paraMaskBooleanList;
    }

    public void setParaMaskBooleanList(List<Boolean> paraMaskBooleanList) {
        this.paraMaskBooleanList = paraMaskBooleanList;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
