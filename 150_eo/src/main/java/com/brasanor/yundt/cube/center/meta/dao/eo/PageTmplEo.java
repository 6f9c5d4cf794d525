/*
 * Maps everything inherited from PageTmplStdEo onto the lcdp_page_tmpl table.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

@Table(name = "lcdp_page_tmpl")
public class PageTmplEo extends PageTmplStdEo {
}
