/*
 * Holds one automation configuration as an AutoConf header plus five lists: input, timer, voice
 * and manual-trigger conditions and the actions to run. parse and getJsonObject convert between
 * this object and a single JSON object. Its header fields come from AutoConf, and its lists sit
 * under the keys inputConditionList, timerConditionList, voiceCmdList, manualTriggerList and
 * actionList. Each element is handed to its own type's JSON constructor and getJsonObject. The
 * other methods edit the lists in place and answer questions about them; the action methods treat
 * each Action's perform index as its run order, which insertActionList renumbers from 1.
 */
package com.obverio.data.autoConfData;

import com.obverio.data.appRamData.baseData.ParaStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoConfInfo {
    private AutoConf autoConf;
    /**
     * The lists are held by reference: getters return the live list and setters store the caller's
     * list, so edits made through either side show up here.
     */
    private List<InputCondition> inputConditionList;
    private List<TimerCondition> timerConditionList;
    private List<VoiceCmd> voiceCmdList;
    private List<ManualTriggerCondition> manualTriggerConditionList;
    private List<Action> actionList;

    /**
     * Starts with an empty AutoConf and empty lists, so the insert, remove and query methods can
     * be called at once, since each of them reads the lists directly.
     */
    public AutoConfInfo() {
        autoConf = new AutoConf();
        inputConditionList = new ArrayList<>();
        timerConditionList = new ArrayList<>();
        voiceCmdList = new ArrayList<>();
        manualTriggerConditionList = new ArrayList<>();
        actionList = new ArrayList<>();
    }
    /**
     * Fields are only assigned by parse. With a null object none are set, and any list whose key
     * is missing or not an array stays null.
     */
    public AutoConfInfo(JSONObject autoConfInfoObj) {
        parse(autoConfInfoObj);
    }

    public AutoConf getAutoConf() {
        return autoConf;
    }
    public void setAutoConf(AutoConf autoConf) {
        this.autoConf = autoConf;
    }
    public List<InputCondition> getInputConditionList() {
        return inputConditionList;
    }
    public void setInputConditionList(List<InputCondition> InputConditionList) {
        this.inputConditionList = InputConditionList;
    }
    public List<TimerCondition> getTimerConditionList() {
        return timerConditionList;
    }
    public void setTimerConditionList(List<TimerCondition> timerConditionList) {
        this.timerConditionList = timerConditionList;
    }
    public List<VoiceCmd> getVoiceCmdList() {
        return voiceCmdList;
    }
    public void setVoiceCmdList(List<VoiceCmd> voiceCmdList) {
        this.voiceCmdList = voiceCmdList;
    }
    public List<ManualTriggerCondition> getManualTriggerConditionList() {
        return manualTriggerConditionList;
    }
    public List<Action> getActionList() {
        return actionList;
    }
    public void setActionList(List<Action> actionList) {
        this.actionList = actionList;
    }

    /**
     * Each list is read in its own try block, so a missing or bad array skips only that list and
     * the others still load; the exception is printed and not rethrown.
     */
    public void parse(JSONObject autoConfInfoObj) {
        if(autoConfInfoObj != null) {
            // AutoConf reads its header fields from the same top-level object that carries the
            // list arrays.
            autoConf = new AutoConf(autoConfInfoObj);

            try {
                JSONArray inputConditionListArray = autoConfInfoObj.getJSONArray("inputConditionList");
                JSONObject inputConditionObj;
                // The new list is assigned before its loop runs, so if an element fails partway
                // the list keeps the elements read before it.
                inputConditionList = new ArrayList<>();
                for(int i=0; i<inputConditionListArray.length(); ++i) {
                    inputConditionObj = inputConditionListArray.getJSONObject(i);
                    inputConditionList.add(new InputCondition(inputConditionObj));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONArray timerConditionListArray = autoConfInfoObj.getJSONArray("timerConditionList");
                JSONObject timerConditionObj;
                timerConditionList = new ArrayList<>();
                for(int i=0; i<timerConditionListArray.length(); ++i) {
                    timerConditionObj = timerConditionListArray.getJSONObject(i);
                    timerConditionList.add(new TimerCondition(timerConditionObj));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONArray voiceCmdListArray = autoConfInfoObj.getJSONArray("voiceCmdList");
                JSONObject voiceCmdObj;
                voiceCmdList = new ArrayList<>();
                for(int i=0; i<voiceCmdListArray.length(); ++i) {
                    voiceCmdObj = voiceCmdListArray.getJSONObject(i);
                    voiceCmdList.add(new VoiceCmd(voiceCmdObj));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Manual triggers use the key manualTriggerList, the same key getJsonObject
                // writes.
                JSONArray manualTriggerListArray = autoConfInfoObj.getJSONArray("manualTriggerList");
                JSONObject manualTriggerConditionObj;
                manualTriggerConditionList = new ArrayList<>();
                for(int i=0; i<manualTriggerListArray.length(); ++i) {
                    manualTriggerConditionObj = manualTriggerListArray.getJSONObject(i);
                    manualTriggerConditionList.add(new ManualTriggerCondition(manualTriggerConditionObj));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONArray actionListArray = autoConfInfoObj.getJSONArray("actionList");
                JSONObject actionObj;
                actionList = new ArrayList<>();
                for(int i=0; i<actionListArray.length(); ++i) {
                    actionObj = actionListArray.getJSONObject(i);
                    actionList.add(new Action(actionObj));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns null when autoConf is null. Otherwise the lists are added onto the object built by
     * autoConf, and a null list is left out rather than written as an empty array. Keys match
     * those read by parse, so the result can be passed back to the JSON constructor.
     */
    public JSONObject getJsonObject() {
        JSONObject autoConfInfoObj = null;

        if(autoConf != null) {
            autoConfInfoObj = autoConf.getJsonObject();
            // One try covers all five lists, so a JSONException from any element stops the
            // remaining lists from being added, and the partly filled object is still returned.
            try {
                if(inputConditionList != null) {
                    JSONArray inputConditionArray = new JSONArray();
                    for(InputCondition inputCondition : inputConditionList) {
                        inputConditionArray.put(inputCondition.getJsonObject());
                    }
                    autoConfInfoObj.put("inputConditionList", inputConditionArray);
                }
                if(timerConditionList != null) {
                    JSONArray timerConditionArray = new JSONArray();
                    for(TimerCondition timerCondition : timerConditionList) {
                        timerConditionArray.put(timerCondition.getJsonObject());
                    }
                    autoConfInfoObj.put("timerConditionList", timerConditionArray);
                }
                if(voiceCmdList != null) {
                    JSONArray voiceCmdArray = new JSONArray();
                    for(VoiceCmd voiceCmd : voiceCmdList) {
                        voiceCmdArray.put(voiceCmd.getJsonObject());
                    }
                    autoConfInfoObj.put("voiceCmdList", voiceCmdArray);
                }
                if(manualTriggerConditionList != null) {
                    JSONArray manualTriggerConditionArray = new JSONArray();
                    for(ManualTriggerCondition manualTriggerCondition : manualTriggerConditionList) {
                        manualTriggerConditionArray.put(manualTriggerCondition.getJsonObject());
                    }
                    autoConfInfoObj.put("manualTriggerList", manualTriggerConditionArray);
                }
                if(actionList != null) {
                    JSONArray actionArray = new JSONArray();
                    for(Action action : actionList) {
                        actionArray.put(action.getJsonObject());
                    }
                    autoConfInfoObj.put("actionList", actionArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return autoConfInfoObj;
    }
    /**
     * Sorts actionList itself, not a copy, by ascending perform index and returns that same list.
     * Collections.sort is stable, so actions with equal indexes keep their relative order.
     */
    public List<Action> getSortedActionList() {
        List<Action> sortedActionList = actionList;
        Collections.sort(sortedActionList, (Action i, Action j) -> {
            return i.getPerformIndex() - j.getPerformIndex();
        });
        return sortedActionList;
    }
    /**
     * The duplicate check uses List.contains, which calls equals. InputCondition does not override
     * equals, so only the same instance counts as a duplicate, not a copy with equal values.
     */
    public void insertInputCondition(InputCondition inputConditionNew) {
        boolean isInputConditionDuplicate = inputConditionList.contains(inputConditionNew);
        if(!isInputConditionDuplicate) {
            inputConditionList.add(inputConditionNew);
        }
    }
    /**
     * TimerCondition does not override equals either, so the duplicate check here matches only the
     * same instance.
     */
    public void insertTimerCondition(TimerCondition timerConditionNew) {
        boolean isTimerConditionDuplicate = timerConditionList.contains(timerConditionNew);
        if(!isTimerConditionDuplicate) {
            timerConditionList.add(timerConditionNew);
        }
    }
    /**
     * Skipped when an element already present equals voiceCmdNew by VoiceCmd's own equals.
     */
    public void insertVoiceCmd(VoiceCmd voiceCmdNew) {
        boolean isVoiceCmdDuplicate = voiceCmdList.contains(voiceCmdNew);
        if(!isVoiceCmdDuplicate) {
            voiceCmdList.add(voiceCmdNew);
        }
    }
    /**
     * ManualTriggerCondition has no equals override, so only the identical instance is treated as
     * a duplicate.
     */
    public void insertManualTriggerCondition(ManualTriggerCondition manualTriggerConditionNew) {
        boolean isManualTriggerDuplicate = manualTriggerConditionList.contains(manualTriggerConditionNew);
        if(!isManualTriggerDuplicate) {
            manualTriggerConditionList.add(manualTriggerConditionNew);
        }
    }
    /**
     * Appends without touching perform indexes; insertLoopAction sets the index on the new action
     * before calling this.
     */
    public void insertAction(Action actionNew) {
        boolean isActionDuplicate = actionList.contains(actionNew);
        if(!isActionDuplicate) {
            actionList.add(actionNew);
        }
    }
    /**
     * Sorts by perform index first, so actionInsertIndex is a position in run order. An index past
     * the end is clamped so the new actions are appended. The new actions go in at that position
     * and every action is renumbered 1, 2, 3 and so on. Example: indexes 3, 1, 7 sort to 1, 3, 7;
     * inserting two actions at position 1 gives old1, new, new, old3, old7, renumbered 1 to 5. A
     * negative index is not clamped and makes addAll throw IndexOutOfBoundsException.
     */
    public void insertActionList(List<Action> actionListNew, int actionInsertIndex) {
        Collections.sort(actionList, (Action i, Action j) -> {
            return i.getPerformIndex() - j.getPerformIndex();
        });

        if(actionInsertIndex > actionList.size()) {
            actionInsertIndex = actionList.size();
        }

        actionList.addAll(actionInsertIndex, actionListNew);

        // Renumbering also overwrites the perform indexes of the inserted actions and removes any
        // gaps or repeats left by earlier edits.
        int performIndex = 1;
        for(Action action : actionList) {
            action.setPerformIndex(performIndex);
            ++performIndex;
        }
    }
    /**
     * Returns the largest perform index plus one, or 1 when the list is empty or every index is 0
     * or below. For indexes 1, 3, 7 it returns 8; gaps below the maximum are not reused.
     */
    public int getNextActionPerformIndex() {
        int performIndex = 0;
        for(Action action : actionList) {
            if(action.getPerformIndex() > performIndex) {
                performIndex = action.getPerformIndex();
            }
        }
        performIndex += 1;
        return performIndex;
    }
    /**
     * List.remove drops the first element equal to the argument and does nothing when there is
     * none. As with insert, InputCondition equality is identity.
     */
    public void removeInputCondition(InputCondition inputCondition) {
        inputConditionList.remove(inputCondition);
    }
    public void removeTimerCondition(TimerCondition timerCondition) {
        timerConditionList.remove(timerCondition);
    }
    /**
     * Does nothing when no element equals voiceCmd by VoiceCmd's equals.
     */
    public void removeVoiceCmd(VoiceCmd voiceCmd) {
        voiceCmdList.remove(voiceCmd);
    }
    public void removeManualTriggerCondition(ManualTriggerCondition manualTriggerCondition) {
        manualTriggerConditionList.remove(manualTriggerCondition);
    }
    /**
     * Removing an action leaves a gap in the perform indexes until insertActionList renumbers the
     * list.
     */
    public void removeAction(Action action) {
        actionList.remove(action);
    }
    /**
     * Adds a loop action of type ACTION_TYPE_LOOP_START or ACTION_TYPE_LOOP_END at the next
     * perform index, but only when no action of that type exists yet. Returns false for any other
     * type or when one is already present.
     */
    public boolean insertLoopAction(int loopType) {
        boolean result = false;

        if((loopType == Action.ACTION_TYPE_LOOP_START) || (loopType == Action.ACTION_TYPE_LOOP_END)) {
            if(!isActionTypeExist(loopType)) {
                // The new action gets ID 0 and the conf and user IDs from autoConf, so autoConf
                // must be non-null here. Because getNextActionPerformIndex is used, the new action
                // runs after every existing action.
                Action loopAction = new Action(0, autoConf.getAutoConfID(), autoConf.getUserID(),
                        getNextActionPerformIndex(), loopType,
                        "", 0, 0, 0, new ParaStruct(), "", "");
                insertAction(loopAction);
                result = true;
            }
        }

        return result;
    }
    public boolean isConditionExist() {
        // True when the four condition lists together hold at least one entry; actions are not
        // counted. Each list is read for its size, so none may be null.
        boolean result = ((inputConditionList.size() + timerConditionList.size() + voiceCmdList.size() + manualTriggerConditionList.size()) > 0)?true:false;
        return result;
    }
    public boolean isActionExist() {
        // True as soon as actionList holds at least one action, whatever its type.
        boolean result = (!actionList.isEmpty())?true:false;
        return result;
    }
    /**
     * True for an empty action list, since the loop never runs. Otherwise it turns false at the
     * first action that is not a delay, loop start or loop end type.
     */
    public boolean isDelayActionOnly() {
        boolean result = true;
        for(Action action : actionList) {
            if(action.getActionType() != Action.ACTION_TYPE_DELAY) {
                if(action.getActionType() != Action.ACTION_TYPE_LOOP_START) {
                    if(action.getActionType() != Action.ACTION_TYPE_LOOP_END) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }
    public boolean hasMutilCondition() {
        // Uses the same sum as isConditionExist but needs more than one. One timer and one voice
        // command give 2, so it is true; a single condition of any kind gives false.
        boolean result = (inputConditionList.size() + timerConditionList.size() + voiceCmdList.size() + manualTriggerConditionList.size() > 1)?true:false;
        return result;
    }
    public boolean hasLoopAction() {
        // Checks for action types 4 and 5 with two scans of the list; the second scan runs only
        // when the first finds nothing.
        boolean result = (isActionTypeExist(4) ||
                isActionTypeExist(5));
        return result;
    }
    /**
     * Linear scan that stops at the first action of the given type; returns false for an empty
     * list.
     */
    public boolean isActionTypeExist(int actionType) {
        boolean result = false;
        for(Action action : actionList) {
            if(action.getActionType() == actionType) {
                result = true;
                break;
            }
        }
        return result;
    }

}
