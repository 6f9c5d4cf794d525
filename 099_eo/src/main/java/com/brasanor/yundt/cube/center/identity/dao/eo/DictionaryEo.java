/*
 * Entity for table au_dictionary holding key, value, group and remark on top of CubeBaseEo;
 * DictionaryReqDto and DictionaryRespDto carry the same four fields plus ids.
 */
package com.brasanor.yundt.cube.center.identity.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

/** 常量配置 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "au_dictionary")
public class DictionaryEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "dict_key")
    private String dictKey;

    @Column(name = "dict_value")
    private String dictValue;

    @Column(name = "dict_group")
    private String dictGroup;

    @Column(name = "remark")
    private String remark;
}
