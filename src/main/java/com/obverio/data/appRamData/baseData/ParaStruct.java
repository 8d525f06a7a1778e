/*
 * Packs several small values into one 64-bit long and reads them back. The general layout treats
 * the long as eight byte-wide fields, with byte 0 the lowest, and the RGB, bright and W accessors
 * use bytes 0 to 4. The colour-temperature accessors reuse bytes 0 and 1. The IR accessors use a
 * separate layout: the low 4 bits hold the IR index and bits 12 and up hold the command. These
 * layouts overlap on the same bits, so writing through one changes what the others return.
 */
package com.obverio.data.appRamData.baseData;

import com.obverio.common.util.L;

public class ParaStruct {
    private static final String TAG = "ParaStruct";
    /**
     * Byte positions 0 to 7; getParaValue and setParaValue shift by position times 8.
     */
    private static final int paraIndex1 = 0;
    private static final int paraIndex2 = paraIndex1 + 1;
    private static final int paraIndex3 = paraIndex1 + 2;
    private static final int paraIndex4 = paraIndex1 + 3;
    private static final int paraIndex5 = paraIndex1 + 4;
    private static final int paraIndex6 = paraIndex1 + 5;
    private static final int paraIndex7 = paraIndex1 + 6;
    private static final int paraIndex8 = paraIndex1 + 7;

    public long para;

    public ParaStruct() {
        this.para = 0;
    }

    public ParaStruct(long para) {
        this.para = para;
    }

    public ParaStruct(ParaStruct paraStructNew) {
        this.para = paraStructNew.getPara();
    }

    public long getPara() {
        return para;
    }

    public void setPara(long para) {
        this.para = para;
    }

    public int getParaR() {
        return getParaValue(paraIndex1);
    }

    public int getParaG() {
        return getParaValue(paraIndex2);
    }

    public int getParaB() {
        return getParaValue(paraIndex3);
    }

    public int getParaBright() {
        return getParaValue(paraIndex4);
    }

    public int getParaW() {
        return getParaValue(paraIndex5);
    }

    public void setParaR(int paraR) {
        setParaValue(paraIndex1, paraR);
    }

    public void setParaG(int paraG) {
        setParaValue(paraIndex2, paraG);
    }

    public void setParaB(int paraB) {
        setParaValue(paraIndex3, paraB);
    }

    public void setParaBright(int paraBright) {
        setParaValue(paraIndex4, paraBright);
    }

    public void setParaW(int paraW) {
        setParaValue(paraIndex5, paraW);
    }

    public int getIrCmd() {
        // Everything above bit 11 is the command, cast to int; e.g. para 0x2003 gives command 2
        // and index 3.
        return (int) (para >> 12);
    }

    public int getIrIndex() {
        return (int) (para & 0xf);
    }

    public void setIrCmd(int irCmd) {
        // Keeps only the low 4 index bits and clears bits 4 to 11 as well; e.g. 0x2003 with
        // command 1 becomes 0x1003.
        para = (para & 0xf) + ((long) irCmd << 12);
    }

    public void setIrIndex(int irIndex) {
        // Clears the low 4 bits, then adds the index unmasked, so a value above 15 carries into
        // bit 4 and up.
        para = (para & 0xFFFFFFFFFFFFFFF0L) + irIndex;
    }

    public int getTempParaBright() {
        return getParaValue(paraIndex1);
    }

    public int getTempParaTemp() {
        return getParaValue(paraIndex2);
    }

    public void setTempParaBright(int paraBright) {
        // Masks to 8 bits so the value cannot spill into byte 1; setParaR and the other general
        // setters pass their value on unmasked.
        setParaValue(paraIndex1, paraBright & 0xFF);
    }

    public void setTempParaTemp(int paraTemp) {
        setParaValue(paraIndex2, paraTemp & 0xFF);
    }

    public void printAllValue() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("paraStruct value = ");
        // Logs all eight bytes, lowest first.
        for (int index = 0; index <= 7; index++) {
            strBuilder.append(getParaValue(index));
            strBuilder.append(" ");
        }
        L.i("ParaStruct", strBuilder.toString());
    }

    private int getParaValue(int paraIndex) {
        // The shift binds tighter than the mask, so this takes the chosen byte; e.g. para 0x0A0B0C
        // at position 1 gives 0x0B, which is 11.
        return (int) (para >> (paraIndex * 8) & 0xFF);
    }

    private void setParaValue(int paraIndex, int paraValue) {
        // Clears the target byte, then ORs in the value shifted as a long so positions up to 7 (a
        // shift of 56) work; e.g. 0x1234 with 0x56 at position 0 gives 0x1256.
        para = (para & ~(0xFFL << (paraIndex * 8))) | ((long) paraValue << (paraIndex * 8));
    }
}
