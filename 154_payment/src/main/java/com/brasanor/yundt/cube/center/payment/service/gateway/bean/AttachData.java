package com.brasanor.yundt.cube.center.payment.service.gateway.bean;

import java.util.HashMap;

/**
 * The extra data a gateway hands back to the store with its result (a pay URL, a code image ...), by name.
 */
public class AttachData<V> extends HashMap<String, V> {

    private static final long serialVersionUID = 1L;
}
