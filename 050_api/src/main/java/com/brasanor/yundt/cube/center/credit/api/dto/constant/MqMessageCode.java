/*
 * Interface with no members, so it supplies no constants.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.constant;

public interface MqMessageCode {

}
