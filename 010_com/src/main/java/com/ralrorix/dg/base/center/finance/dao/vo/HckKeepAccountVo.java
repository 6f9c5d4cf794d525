package com.ralrorix.dg.base.center.finance.dao.vo;

import java.io.Serializable;

/**
 * One accounting record the finance center pushes to the outside system (the open-API finance
 * interface takes and answers it).
 */
public class HckKeepAccountVo implements Serializable {
}
