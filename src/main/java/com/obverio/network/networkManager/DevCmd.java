/*
 * Builds one command for a device as parallel lists. ActionList and ActionMask are indexed by jack
 * index and record which jacks are switched on and which jacks the command touches. paraList and
 * paraMaskList pair each parameter value with the jack it belongs to. Callers create the command
 * with a device type and then call addAction or addPara for each jack; the copy constructor gives
 * a copy whose lists can be edited separately.
 */
package com.obverio.network.networkManager;

import java.util.ArrayList;
import java.util.List;

public class DevCmd {
    public int DevType;
    /**
     * addAction keeps ActionList and ActionMask the same length, and position i in each stands for
     * jack i.
     */
    public List<Boolean> ActionList = new ArrayList<Boolean>();
    public List<Boolean> ActionMask = new ArrayList<Boolean>();
    /**
     * paraList[i] belongs to the jack stored at paraMaskList[i], so entries follow insertion
     * order, not jack order.
     */
    public List<Long> paraList = new ArrayList<Long>();
    public List<Integer> paraMaskList = new ArrayList<Integer>();

    public DevCmd(int devtype) {
        DevType = devtype;
    }

    /**
     * A null list leaves the empty default; a non-null list is copied, so later edits by the
     * caller don't reach this command.
     */
    public DevCmd(int devtype, List<Boolean> actionlist, List<Boolean> actionmask) {
        DevType = devtype;
        if (actionlist != null) {
            ActionList = new ArrayList<Boolean>(actionlist);

        }

        if (actionmask != null) {
            ActionMask = new ArrayList<Boolean>(actionmask);
        }
    }

    public DevCmd(DevCmd devcmd) {
        DevType = devcmd.DevType;
        ActionList = new ArrayList<Boolean>(devcmd.ActionList);
        ActionMask = new ArrayList<Boolean>(devcmd.ActionMask);
        paraList = new ArrayList<Long>(devcmd.paraList);
        paraMaskList = new ArrayList<Integer>(devcmd.paraMaskList);


    }

    public boolean isTheSameDevType(int devtype) {
        boolean ret = false;
        if (DevType == devtype)
            ret = true;
        return ret;
    }

    /**
     * A null or negative val records only the switch; for example, addAction(2, true, -1L) marks
     * jack 2 on but stores no parameter.
     */
    public void addAction(int jackindex, boolean ison, Long val) {
        addAction(jackindex, ison);
        if (val != null && val >= 0) {
            addPara(jackindex, val);
        }


    }

    public void addAction(int jackindex, boolean ison) {
        // Pads both lists with false up to jackindex; for example, empty lists and jackindex 2
        // give three entries before index 2 is set.
        while (ActionList.size() <= jackindex) {
            ActionList.add(false);
            ActionMask.add(false);
        }

        // Passing false never clears an earlier true; it only marks the jack in the mask.
        if (ison == true) {
            ActionList.set(jackindex, true);
        }

        ActionMask.set(jackindex, true);
    }

    public void addPara(int jackindex, long para) {
        boolean add = true;
        // A linear search overwrites an existing jack's value in place, so addPara keeps at most
        // one value per jack.
        for (int i = 0; i < paraMaskList.size(); i++) {
            if (paraMaskList.get(i) == jackindex) {
                paraList.set(i, para);
                add = false;
                break;
            }
        }

        if (add == true) {
            paraList.add(para);
            paraMaskList.add(jackindex);
        }

    }

    /**
     * Inserts para at position petNo, shifting later values, and records the jack only once. One
     * jack can therefore own several values, and the two lists can differ in length. petNo must be
     * between 0 and paraList.size(), or add throws IndexOutOfBoundsException.
     */
    public void addParaForRGBW(int jackindex, int petNo, long para) {
        paraList.add(petNo,para);
        boolean add = true;
        for (int i = 0; i < paraMaskList.size(); i++) {
            if (paraMaskList.get(i) == jackindex) {
                add = false;
                break;
            }
        }
        if (add == true) {
            paraMaskList.add(jackindex);
        }
    }

}
