/*
 * Carries per-request flow state on a request DTO: the current flow instance (name, number,
 * definition id), plus one-shot parameters that ask for a flow to be started or driven. Callers
 * set those parameters through two validated setters, which also switch exeFlag to use. A consumer
 * later takes them with useAndClearStartInfo or useAndClearDriveInfo. Each of these returns a
 * snapshot and nulls the source fields, so a request is consumed at most once. The
 * current-instance fields are set and cleared as a group, and currentBeanName follows the same
 * read-once pattern.
 */
package com.brasanor.yundt.cube.center.trade.api.flow;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.dto.RequestDto;

import org.springframework.util.StringUtils;

/**
 * 流程基本信息：当前流程实例信息，以及一次性使用的流程启动、流程驱动参数。
 */
public class FlowBaseInfo extends RequestDto {

    /**
     * 当前流程名称
     */
    private String currentFlowName;

    /**
     * 当前流程实例编号
     */
    private String currentFlowNo;

    /**
     * 当前流程定义id
     */
    private Long currentFlowDefId;

    /**
     * 流程创建参数，指创建某个流程
     */
    private String createFlowName;
    /**
     * 流程创建参数，指创建某个流程
     */
    private String createFlowNo;

    /**
     * Filled only by setStartFlowParam and emptied by useAndClearStartInfo.
     */
    private Long createFlowId;

    /**
     * 流程驱动参数
     */
    private Long driveFlowId;
    /**
     * 流程驱动参数
     */
    private String driveFlowName;
    /**
     * 流程驱动参数
     */
    private String driveFlowNo;

    /**
     * The two values exeFlag takes in this class.
     */
    public static final Boolean use = true;

    public static final Boolean NO_USE = false;

    /**
     * 当前bean名称，取用一次后清空
     */
    private String currentBeanName;

    /**
     * Starts as NO_USE and becomes use once either parameter setter succeeds; neither useAndClear
     * method resets it.
     */
    private Boolean exeFlag = NO_USE;

    /**
     * Returns the stored bean name and nulls the field, so a second call returns null until
     * setCurrentBeanName runs again.
     */
    public String useCurrentBeanName() {
        String beanName = currentBeanName;
        currentBeanName = null;
        return beanName;
    }

    public void setCurrentBeanName(String currentBeanName) {
        this.currentBeanName = currentBeanName;
    }
    /**
     * All three values must be non-null or a BizException is thrown before any field changes, so a
     * failed call leaves earlier drive parameters intact; useAndClearDriveInfo needs all three
     * present.
     */
    @Description("设置驱动的流程")
    public void setDriveFlowParam(Long flowId,String flowName,String flowNo){
        if (flowId == null || flowName == null || flowNo == null ) {
            throw new BizException("流程id和name和flowNo不能设置为空");
        }
        this.driveFlowId = flowId;
        this.driveFlowName = flowName;
        this.driveFlowNo = flowNo;
        this.exeFlag = use;
    }

    /**
     * Requires only id and name, and a null for either throws BizException before any field is
     * written.
     */
    @Description("设置启动的流程")
    public void setStartFlowParam(Long flowId, String flowName) {
        if (flowId == null || flowName == null) {
            throw new BizException("流程id和name不能设置为空");
        }
        this.createFlowId = flowId;
        this.createFlowName = flowName;
        this.exeFlag = use;
    }

    /**
     * True only when currentFlowNo is neither null nor empty; ifNoUseFlow returns the exact
     * negation.
     */
    @Description("判断当前方法是否在流程当中")
    public boolean ifUseFlow() {
        return !StringUtils.isEmpty(this.currentFlowNo);
    }

    @Description("判断当前方法是否不在流程当中,出现这个判断是兼容性代码")
    public boolean ifNoUseFlow() {
        return StringUtils.isEmpty(this.currentFlowNo);
    }

    @Description("获取当前的流程名称")
    public String getCurrentFlowName() {
        return currentFlowName;
    }

    @Description("获取当前流程实例编号")
    public String getCurrentFlowNo() {
        return currentFlowNo;
    }

    @Description("获取当前流程定义id")
    public Long getCurrentFlowDefId() {
        return currentFlowDefId;
    }

    /**
     * Overwrites all three fields together, nulls included, so passing null clears that part of
     * the instance info.
     */
    @Description("重新设置流程实例信息")
    public void resetFlowInstanceInfo(String currentFlowName, String currentFlowNo, Long currentFlowDefId) {
        this.currentFlowName = currentFlowName;
        this.currentFlowNo = currentFlowNo;
        this.currentFlowDefId = currentFlowDefId;
    }

    @Description("清空流程实例信息")
    public void clearInstanceInfo() {
        this.currentFlowName = null;
        this.currentFlowNo = null;
        this.currentFlowDefId = null;
    }
    /**
     * Builds a FlowDriveInfo only when id, name and number are all set, then nulls them; otherwise
     * it returns null and changes nothing. Example: after setDriveFlowParam(5L, "a", "b") the
     * first call returns 5, "a", "b" and a second call returns null.
     */
    @Description("使用流程实例信息，使用一次废弃")
    public FlowDriveInfo useAndClearDriveInfo() {
        FlowDriveInfo flowDriveInfo = null;
        if (this.driveFlowId != null && this.driveFlowName != null && this.driveFlowNo != null) {
            flowDriveInfo = new FlowDriveInfo();
            flowDriveInfo.setDriveFlowId(driveFlowId);
            flowDriveInfo.setDriveFlowName(driveFlowName);
            flowDriveInfo.setDriveFlowNo(driveFlowNo);
            this.driveFlowId = null;
            this.driveFlowName = null;
            this.driveFlowNo = null;
        }

        return flowDriveInfo;
    }

    /**
     * Same read-once rule for start parameters: id and name must both be set. Otherwise null is
     * returned and the fields stay as they were.
     */
    @Description("使用流程实例信息，使用一次废弃")
    public FlowStartInfo useAndClearStartInfo() {
        FlowStartInfo startInfo = null;
        if (this.createFlowId != null && this.createFlowName != null) {
            startInfo = new FlowStartInfo();
            startInfo.setStartFlowId(this.createFlowId);
            startInfo.setStartFlowName(this.createFlowName);
            this.createFlowId = null;
            this.createFlowName = null;
        }

        return startInfo;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing FlowBaseInfo; code
     * outside must create it with outer.new FlowDriveInfo().
     */
    public class FlowDriveInfo {
        private Long driveFlowId;
        private String driveFlowName;
        private String driveFlowNo;

        public Long getDriveFlowId() {
            return driveFlowId;
        }

        public void setDriveFlowId(Long driveFlowId) {
            this.driveFlowId = driveFlowId;
        }

        public String getDriveFlowName() {
            return driveFlowName;
        }

        public void setDriveFlowName(String driveFlowName) {
            this.driveFlowName = driveFlowName;
        }

        public String getDriveFlowNo() {
            return driveFlowNo;
        }

        public void setDriveFlowNo(String driveFlowNo) {
            this.driveFlowNo = driveFlowNo;
        }
    }

    /**
     * useAndClearStartInfo sets only id and name here, so startFlowNo stays null on instances it
     * returns.
     */
    public class FlowStartInfo {
        private Long startFlowId;
        private String startFlowName;
        private String startFlowNo;

        public Long getStartFlowId() {
            return startFlowId;
        }

        public void setStartFlowId(Long startFlowId) {
            this.startFlowId = startFlowId;
        }

        public String getStartFlowName() {
            return startFlowName;
        }

        public void setStartFlowName(String startFlowName) {
            this.startFlowName = startFlowName;
        }

        public String getStartFlowNo() {
            return startFlowNo;
        }

        public void setStartFlowNo(String startFlowNo) {
            this.startFlowNo = startFlowNo;
        }
    }
}
