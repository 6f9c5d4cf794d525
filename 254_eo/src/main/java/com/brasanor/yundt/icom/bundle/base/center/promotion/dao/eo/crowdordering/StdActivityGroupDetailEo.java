package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_activity_group_detail table shared by its entity. */
@Table(name = "mk_activity_group_detail")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdActivityGroupDetailEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

}
