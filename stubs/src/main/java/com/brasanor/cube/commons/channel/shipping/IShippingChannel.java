// Stand-in for the platform class IShippingChannel: a courier tracking service.
package com.brasanor.cube.commons.channel.shipping;

import com.brasanor.cube.commons.channel.shipping.beans.ShippingInfo;

public interface IShippingChannel {

    /** The tracking state of a parcel: the carrier's code for the company, the waybill and the partner's settings. */
    ShippingInfo queryShipping(String shippingCode, String shippingNo, String extension);
}
