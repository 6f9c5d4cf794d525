/*
 * Maps pr_attachement rows that tie a file name, path and type to a business_id; equals and
 * hashCode also compare the inherited CubeBaseEo state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 附件 EO 对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_attachement")
public class StdAttachementEo extends CubeBaseEo {

    /**
     * Java serialization checks this fixed value, so adding fields does not by itself break
     * reading previously serialized copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 业务单据id
     */
    @Column(name = "business_id")
    private Long businessId;

    /**
     * 文件名称
     */
    @Column(name = "name")
    private String name;

    /**
     * 文件路径
     */
    @Column(name = "path")
    private String path;

    /**
     * 文件类型
     */
    @Column(name = "file_type")
    private String fileType;
}
