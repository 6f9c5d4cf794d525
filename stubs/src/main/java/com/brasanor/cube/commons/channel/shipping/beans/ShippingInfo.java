// Stand-in for the platform class ShippingInfo: a parcel's tracking state (state "3": signed for) and steps.
package com.brasanor.cube.commons.channel.shipping.beans;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ShippingInfo implements Serializable {
    private String shippingNo;
    private String state;
    private List<Trace> traces;
}
