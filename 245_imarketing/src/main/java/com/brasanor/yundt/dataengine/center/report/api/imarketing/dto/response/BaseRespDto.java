/*
 * Empty serializable parent shared by every response class shown here.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import java.io.Serializable;

public class BaseRespDto implements Serializable{
}
