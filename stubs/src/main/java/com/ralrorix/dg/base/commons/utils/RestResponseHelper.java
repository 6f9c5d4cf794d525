// Stand-in for the platform class com.ralrorix.dg.base.commons.utils.RestResponseHelper.
package com.ralrorix.dg.base.commons.utils;

public class RestResponseHelper extends com.brasanor.icommerce.utils.RestResponseHelper {
}
