/*
 * Binds the inherited attachment entity to the pr_attachement table, adding nothing else.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import javax.persistence.Table;

@Table(name = "pr_attachement")
public class AttachementEo extends StdAttachementEo {

}
