/*
 * Marker subtype of the framework IService interface, declaring no methods.
 */
package com.brasanor.yundt.module.shop.api;

import com.brasanor.cube.framework.services.IService;

public interface IMerchantService extends IService {
}
