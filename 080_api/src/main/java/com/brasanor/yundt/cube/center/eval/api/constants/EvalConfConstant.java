package com.brasanor.yundt.cube.center.eval.api.constants;

/**
 * 评价中心参数对应参数code常量
 */
public interface EvalConfConstant {
    //开关相关
    //商品评价开关
    String ITEM_EVAL_SWITCH = "itemEvalSwitch";
    //商品评价审核开关
    String ITEM_EVAL_AUDIT_SWITCH = "itemEvalAuditSwitch";
    //商品默认评价开关
    String ITEM_DEFAULT_EVAL_SWITCH = "itemDefaultEvalSwitch";
    //时间相关
    //商品首评新增有效期
    String ITEM_FIRST_EVAL_ADD_VALID_TIME = "itemFirstEvalAddValidTime";
    //商品首评修改有效期
    String ITEM_FIRST_EVAL_MODIFY_VALID_TIME = "itemFirstEvalModifyValidTime";
    //商品首评删除有效期
    String ITEM_FIRST_EVAL_DEL_VALID_TIME = "itemFirstEvalDelValidTime";
    //商品追评新增有效期
    String ITEM_APPEND_EVAL_ADD_VALID_TIME = "itemAppendEvalAddValidTime";
    //商品追评修改有效期
    String ITEM_APPEND_EVAL_MODIFY_VALID_TIME = "itemAppendEvalModifyValidTime";
    //商品追评删除有效期
    String ITEM_APPEND_EVAL_DEL_VALID_TIME = "itemAppendEvalDelValidTime";
}
