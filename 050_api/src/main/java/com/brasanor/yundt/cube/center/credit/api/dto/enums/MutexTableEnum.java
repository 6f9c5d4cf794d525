/*
 * Describes a named lock over the credit_account table with a wait time and a release time; one
 * constant is defined. Its fields are not final and have setters, so any setter call changes the
 * single shared instance for every caller in the JVM.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.enums;

public enum MutexTableEnum {
    /**
     * The values 10 and 100 fill waitTime and releaseTime, in that order.
     */
    LOCK_ACCOUNT_TABLE_NAME("账户锁", "credit_account",10,100),

    ;

    String mutexName;
    String tableName;
    Integer waitTime;
    Integer releaseTime;

    MutexTableEnum(String mutexName, String tableName,Integer waitTime,Integer releaseTime) {
        this.mutexName = mutexName;
        this.tableName = tableName;
        this.waitTime = waitTime;
        this.releaseTime = releaseTime;
    }

    public String getMutexName() {
        return mutexName;
    }

    public void setMutexName(String mutexName) {
        this.mutexName = mutexName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Integer getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }

    public Integer getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Integer releaseTime) {
        this.releaseTime = releaseTime;
    }
}
