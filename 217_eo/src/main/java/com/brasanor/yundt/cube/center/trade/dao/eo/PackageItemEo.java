/*
 * Maps tr_package_item onto a subclass of StdPackageItemEo; the single member is a factory that
 * delegates to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_package_item]
 * </p>
 *
 */
@Table(name = "tr_package_item")
public class PackageItemEo extends StdPackageItemEo{
	public static PackageItemEo newInstance(){
		return BaseEo.newInstance(PackageItemEo.class);
	}
	

}
