/*
 * Empty serializable parent of request DTOs; its subclasses become serializable through it.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request;

import java.io.Serializable;

public class BaseReqDto implements Serializable {

}
