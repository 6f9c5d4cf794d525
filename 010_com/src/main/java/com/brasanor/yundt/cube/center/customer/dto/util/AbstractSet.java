/*
 * Adds no members, passing MAX_ARRAY_SIZE on to EntrySet and KeySet.
 */
package com.brasanor.yundt.cube.center.customer.dto.util;

import io.swagger.annotations.ApiModel;

@ApiModel(value="AbstractSet", description="AbstractSet")
public class AbstractSet extends AbstractCollection {

}
