package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdContactsInfoEo;

import javax.persistence.Table;

/**
 * <p>
 * 联系人信息表
 * </p>
 *
 */
@Table(name = "cs_contacts_info")
public class ContactsInfoEo extends StdContactsInfoEo {

}
