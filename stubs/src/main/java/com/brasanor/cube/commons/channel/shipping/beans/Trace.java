// Stand-in for the platform class Trace: one step of a parcel's way.
package com.brasanor.cube.commons.channel.shipping.beans;

import lombok.Data;

import java.io.Serializable;

@Data
public class Trace implements Serializable {
    private String acceptTime;
    private String acceptStation;
    private String remark;
}
