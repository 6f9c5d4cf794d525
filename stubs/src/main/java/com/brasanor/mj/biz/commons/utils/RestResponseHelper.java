// Stand-in for the platform class com.brasanor.mj.biz.commons.utils.RestResponseHelper.
package com.brasanor.mj.biz.commons.utils;

public class RestResponseHelper extends com.brasanor.icommerce.utils.RestResponseHelper {
}
