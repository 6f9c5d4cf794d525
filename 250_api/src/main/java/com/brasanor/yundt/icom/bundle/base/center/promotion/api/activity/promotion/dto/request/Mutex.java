/*
 * Serializable promotion mutual-exclusion entry holding the promotion, channel, group, level and
 * validity window. Equality and hashing look only at mutexId. Two entries with the same mutexId
 * therefore count as one in a HashSet or HashMap, even when their other fields differ.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

public class Mutex implements Serializable {

    private static final long serialVersionUID = -2974111200741117119L;
    private String mutexId;
    private String promId;
    private String chnlId;
    private String mutexGrp;
    private String mutexLvl;
    /**
     * Jackson reads and writes both dates as 14 digits: year, month, day, hour, minute and second
     * with no separators.
     */
    @JsonFormat(pattern = "yyyyMMddHHmmss")
    private Date startdate;
    @JsonFormat(pattern = "yyyyMMddHHmmss")
    private Date enddate;

    public Mutex() {

    }

    /**
     * mutexId must be set before the object is hashed or put in a hash collection, or this throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        return mutexId.hashCode();
    }

    /**
     * For another Mutex, this compares the mutexIds and throws NullPointerException if the other
     * id is null. For null or any other type it falls back to Object identity, which gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Mutex) {
            Mutex mutex = (Mutex) obj;
            return mutex.getMutexId().equals(this.mutexId);
        }
        return super.equals(obj);
    }

    public String getMutexId() {
        return mutexId;
    }

    public void setMutexId(String mutexId) {
        this.mutexId = mutexId;
    }

    public String getPromId() {
        return promId;
    }

    public void setPromId(String promId) {
        this.promId = promId;
    }

    public String getChnlId() {
        return chnlId;
    }

    public void setChnlId(String chnlId) {
        this.chnlId = chnlId;
    }

    public String getMutexGrp() {
        return mutexGrp;
    }

    public void setMutexGrp(String mutexGrp) {
        this.mutexGrp = mutexGrp;
    }

    public String getMutexLvl() {
        return mutexLvl;
    }

    public void setMutexLvl(String mutexLvl) {
        this.mutexLvl = mutexLvl;
    }

    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }
}
