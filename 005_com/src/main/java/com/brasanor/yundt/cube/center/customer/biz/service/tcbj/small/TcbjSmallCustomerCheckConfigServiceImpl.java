/*
 * Stores customer check configurations through CustomerCheckConfigDas, and works out the current
 * month's control window from the cron expression of the row selected as enabled. The create,
 * modify and query methods copy between the request or response DTOs and the entity with
 * DtoHelper. Removal logically deletes each listed id inside one transaction. queryEnableConfig
 * first finds the first cron firing on or after the month's first day. It then calls
 * calculateControlEndTime, which follows firings forward until the next one falls in another
 * month. Last, it flags whether today itself matches the expression.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.huieryun.core.util.CronExpression;
import com.brasanor.yundt.cube.center.customer.api.constants.IsDealEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckConfigReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckConfigRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckConfigService;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerCheckConfigDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckConfigEo;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tcbj_small_ICustomerCheckConfigService")
public class TcbjSmallCustomerCheckConfigServiceImpl extends AbstractCustomerCheckConfigService {

	/**
	 * This is the data access object that every method in the class uses, and Spring injects it.
	 */
	@Resource
	private CustomerCheckConfigDas customerCheckConfigDas;
	
	/**
	 * The id is read back from the entity after the insert, so the result depends on the insert
	 * writing the generated key into customerCheckConfigEo.
	 */
	@Override
	public Long addCustomerCheckConfig(CustomerCheckConfigReqDto addReqDto)  {
		CustomerCheckConfigEo customerCheckConfigEo = new CustomerCheckConfigEo();
		DtoHelper.dto2Eo(addReqDto, customerCheckConfigEo); // DTO转换成EO
		customerCheckConfigDas.insert(customerCheckConfigEo);
		return customerCheckConfigEo.getId();
	}

	/**
	 * Only the fields that DtoHelper copies from the request are set on the new entity passed to
	 * updateSelective, so the request must carry the id of the row to change.
	 */
	@Override
	public void modifyCustomerCheckConfig(CustomerCheckConfigReqDto modifyReqDto) {
		CustomerCheckConfigEo customerCheckConfigEo = new CustomerCheckConfigEo();
		DtoHelper.dto2Eo(modifyReqDto, customerCheckConfigEo); // DTO转换成EO
		customerCheckConfigDas.updateSelective(customerCheckConfigEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeCustomerCheckConfig(String ids, Long instanceId) {
		// ids is a comma-separated list: "3,7,12" gives three logical deletes. A blank or
		// non-numeric piece makes Long.valueOf throw, and rollbackFor = Exception.class then
		// undoes the deletes already made in the loop.
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			this.customerCheckConfigDas.logicDeleteById(Long.valueOf(id));
		}
	}
	
	@Override
	public CustomerCheckConfigRespDto queryById(Long id) {
		CustomerCheckConfigEo customerCheckConfigEo = this.customerCheckConfigDas.selectByPrimaryKey(id);
		//EO转换成DTO
		CustomerCheckConfigRespDto customerCheckConfigRespDto = new CustomerCheckConfigRespDto();
		DtoHelper.eo2Dto(customerCheckConfigEo, customerCheckConfigRespDto);
		return customerCheckConfigRespDto;
	}

	@Override
	public PageInfo<CustomerCheckConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		
		// filter is a JSON object whose fields match CustomerCheckConfigReqDto. It is turned into
		// an example entity that is passed to selectPage with the page number and size.
		CustomerCheckConfigReqDto customerCheckConfigReqDto = JSON.parseObject(filter, CustomerCheckConfigReqDto.class);
		CustomerCheckConfigEo customerCheckConfigEo = new CustomerCheckConfigEo();
		DtoHelper.dto2Eo(customerCheckConfigReqDto, customerCheckConfigEo);
		
		PageInfo<CustomerCheckConfigEo> eoPageInfo = customerCheckConfigDas.selectPage(customerCheckConfigEo, pageNum, pageSize);
		PageInfo<CustomerCheckConfigRespDto> dtoPageInfo = new PageInfo<>();

        // Page counters are copied across, but the entity list is skipped because it holds a
        // different type. The converted DTO list is set just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        
        List<CustomerCheckConfigRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerCheckConfigRespDto.class);
        dtoPageInfo.setList(dtoList);

		return dtoPageInfo;
	}

    /**
     * 查询当前的启用配置
     * 时间规则为 cron 表达式
     */
    @Override
    public CustomerCheckConfigRespDto queryEnableConfig() {
        // This DTO is returned on every path. It stays empty when no matching row exists, is
        // partly filled when a ParseException stops the work, and is complete otherwise.
        CustomerCheckConfigRespDto customerCheckConfigReqDto = new CustomerCheckConfigRespDto();
        try {
            CustomerCheckConfigEo customerCheckConfigEo = new CustomerCheckConfigEo();
            // The lookup selects the single row whose valid field holds the code of
            // IsDealEnum.NOT_DEAL.
            customerCheckConfigEo.setValid(IsDealEnum.NOT_DEAL.getCode());
            CustomerCheckConfigEo customerCheckConfig = customerCheckConfigDas.selectOne(customerCheckConfigEo);
            if (customerCheckConfig == null) {
                return customerCheckConfigReqDto;
            }
            //将EO对象转为Dto对象
            DtoHelper.eo2Dto(customerCheckConfig, customerCheckConfigReqDto);
            //查询出当前的日期
            Date date = DateUtil.parseDate(DateUtil.formatDate(DatePattern.DATE_PATTERN, new Date()), "yyyy-MM-dd");
            //支持表达式校验的工具类
            CronExpression cronExpression = new CronExpression(customerCheckConfig.getCronExpression());
            //获取当前日期所在月份起始数据
            Date monthBegin = DateUtil.getMonthBegin(date);
            // controlDate is the first day of today's month. The date above is today formatted
            // with DATE_PATTERN and parsed back as yyyy-MM-dd, so it keeps only the day.
            customerCheckConfigReqDto.setControlDate(monthBegin);
            //校验当月可执行的起始日期
            Date controlStartTime = cronExpression.isSatisfiedBy(monthBegin) ? monthBegin : cronExpression.getNextValidTimeAfter(monthBegin);
            // Example: with cron "0 0 0 10-20 * ?", the month's first day does not match, so
            // controlStartTime is day 10 at midnight and the end-time search starts there. enable
            // is IS_DEAL only when today's midnight matches, for example on day 15.
            customerCheckConfigReqDto.setControlStartTime(controlStartTime);
            //可执行的结束日期
            customerCheckConfigReqDto.setControlEndTime(calculateControlEndTime(cronExpression,
                    DateUtil.formatDate(DatePattern.MONTH_PATTERN, monthBegin), controlStartTime));
            //当天是否满足表达式
            customerCheckConfigReqDto.setEnable(cronExpression.isSatisfiedBy(date) ? IsDealEnum.IS_DEAL.getCode()
                    : IsDealEnum.NOT_DEAL.getCode());

        } catch (ParseException e) {
           e.printStackTrace();
        }
        return customerCheckConfigReqDto;
    }


    /**
     * 获取控制的结束日期  递归获取
     * @param cronExpression cron 表达式
     * @param requestDate 请求校对的日期
     * @param date 需要计算的日期
     */
    public Date calculateControlEndTime(CronExpression cronExpression,String requestDate,Date date){
        // Each call takes the firing after date and recurses while that firing, formatted with
        // MONTH_PATTERN, equals requestDate. The first firing that leaves the month makes date the
        // result. With firings on days 10 to 20, the calls step from 10 through 20; day 10 of the
        // next month then differs, so day 20 is returned. The recursion depth equals the number of
        // firings left in the month.
        Date nextValidTimeAfter = cronExpression.getNextValidTimeAfter(date);
        String nextValidTime = DateUtil.formatDate(DatePattern.MONTH_PATTERN, nextValidTimeAfter);
        if (nextValidTime.equals(requestDate)) {
           return calculateControlEndTime(cronExpression,requestDate,nextValidTimeAfter);
        }else {
            return date;
        }
    }

}
