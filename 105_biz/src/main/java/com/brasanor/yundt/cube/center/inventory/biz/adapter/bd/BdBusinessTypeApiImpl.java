/*
 * Makes BusinessTypeApiImpl available, unchanged, as the Spring bean named bd_BusinessTypeApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.BusinessTypeApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_BusinessTypeApi")
public class BdBusinessTypeApiImpl extends BusinessTypeApiImpl {
}
