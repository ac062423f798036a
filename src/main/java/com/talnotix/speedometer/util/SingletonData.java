/*
 * Holds the state that decides when an ad may be shown: an action count, a start time and the time
 * of the last ad, all as epoch milliseconds from Calendar. The constructor and reset zero the
 * count and restart the start time, and adIsShow stamps lastShown. Both show checks use
 * whole-minute integer division against these times. Because lastShown starts at 0, the two-minute
 * gap holds until the first adIsShow.
 */
package com.talnotix.speedometer.util;

import java.util.Calendar;

public class SingletonData {

    /**
     * Fifteen minutes in milliseconds, which is 900000.
     */
    private static final int PERIOD = 15*60*1000;

    private int actionsCount;
    private long startTime;
    private long lastShown;

    public SingletonData(){
        reset();
    }

    public void setActionsCount(int actionsCount) {
        this.actionsCount = actionsCount;
    }

    public void setLastShown(long lastShown) {
        this.lastShown = lastShown;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime(){ return startTime;}

    public int getActionsCount() {
        return actionsCount;
    }

    public long getLastShown() {
        return lastShown;
    }

    public void incrementActionsCount(){
        actionsCount++;
    }

    public void restartStartTime(){
        startTime = Calendar.getInstance().getTimeInMillis();
    }

    public void adIsShow(){
        lastShown = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Needs a full PERIOD since startTime, two whole minutes since lastShown and speed at most 8;
     * 119999 ms divides to one minute.
     */
    public boolean showAdsTimer(int speed){
        long now = Calendar.getInstance().getTimeInMillis();
        // If startTime was 14 min 59 s ago, 899000/900000 is 0, so this returns false.
        return (now - startTime)/(PERIOD) >= 1
                && (now - lastShown)/(60*1000) >= 2 && speed<=8;
    }

    public boolean showAdsEvent(){
        long now = Calendar.getInstance().getTimeInMillis();
        // Needs at least 7 counted actions, so a count of 6 still returns false.
        return (now - lastShown)/(60*1000) >= 2 && actionsCount>6;
    }

    /**
     * lastShown is left as it is, so the two-minute gap still applies after a reset.
     */
    public void reset(){
        this.actionsCount = 0;
        restartStartTime();
    }
}
