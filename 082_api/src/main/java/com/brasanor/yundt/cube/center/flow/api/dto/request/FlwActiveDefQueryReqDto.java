/*
 * Query holder for a single group string; setGroup returns this so calls can be chained.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

public class FlwActiveDefQueryReqDto {

    String group;

    public String getGroup() {
        return group;
    }

    public FlwActiveDefQueryReqDto setGroup(String group) {
        this.group = group;
        return this;
    }
}
