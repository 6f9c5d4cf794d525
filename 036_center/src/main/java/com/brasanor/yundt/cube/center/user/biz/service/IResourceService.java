package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceBaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceImportReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceValidateDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceImportRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 资源管理服务类
 * </p>
 */
public interface IResourceService {

    /**
     * 根据资源编码查询资源相关二级资源
     * 
     * @param resourceCode 资源code
     * @param rightCodes 哪些资源ids具有权限。图形化勾选，如果为空，则表示全部没选中
     * @param baseDto
     * @return
     */
    ResourceQueryResDto queryResourceByCode(String resourceCode, List<String> rightCodes, ResourceBaseDto baseDto);

    /**
     * 根据资源编码查询所有父级资源
     * 
     * @param resourceCode 资源编码
     * @return
     */
    List<ResourceQueryResDto> queryResourceParentsByCode(String resourceCode);

    /**
     * 根据 类型进行分页查询
     * 
     * @param resourceType 1是MENU(菜单) 2是BUTTON（按钮）3是UI;
     *            如果没有指定类型则查询全部资源
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ResourceQueryResDto> queryByPage(String resourceType, Integer pageNum, Integer pageSize);

    /**
     * 添加资源
     * 
     * @param resourceDto
     * @return
     */
    Long addResource(ResourceCreateReqDto resourceDto);

    /**
     * 修改资源
     * 
     * @param resourceDto
     */
    void modifyResource(ResourceUpdateReqDto resourceDto);

    /**
     * 根据code删除资源
     * 
     * @param code
     */
    void removeResource(String code);

    /**
     * 排序
     * 
     * @param dto
     */
    void sortResourceMenu(SortReqDto dto);

    /**
     * 资源导入
     * 
     * @param resources
     *            [
     *            {
     *            "resourceName":"银行账户",
     *            "resourceCode":"pemoBank",
     *            "resourceType":"1",
     *            "resourceUrl":"http://www.baidu.com",
     *            "finModelCode":"ap",
     *            "resourceLevel":"1", // 默认是0; 顶层是0；父级菜单是1
     *            "parentCode":"pemo",
     *            "children":[
     *            {
     *            "resourceName":"信用卡账户",
     *            "resourceCode":"pemoBank_credit",
     *            "resourceType":"1",
     *            "resourceUrl":"/page/credit",
     *            "finModelCode":"ap",
     *            "resourceLevel":"0", // 默认是0
     *            "parentCode":"pemoBank"
     *            },
     *            {
     *            "resourceName":"储蓄卡账户",
     *            "resourceCode":"pemoBank_savings",
     *            "resourceType":"1",
     *            "resourceUrl":"/page/savings",
     *            "finModelCode":"ap",
     *            "resourceLevel":"0", // 默认是0
     *            "parentCode":"pemoBank"
     *            }
     *            ]
     *            }
     *            ]
     * @return
     */
    ResourceImportRespDto importResources(List<ResourceImportReqDto> resources);

    /**
     * 批量注册资源
     * 
     * @param registerDto
     */
    void registerResources(ResourceRegisterDto registerDto);

    /**
     * Returns a boxed Boolean, so unboxing it into a plain boolean throws NullPointerException if
     * an implementation returns null. Compare with Boolean.TRUE wherever null has to count as
     * false.
     */
    Boolean checkResourceExist(ResourceValidateDto param);

    /**
     * 依据实例id以及menu code查询menu以及对应的button
     * 
     * @param instanceId
     * @param menuCode
     * @return
     */
    MenuQueryResDto queryMenuByInstanceIdAndCode(Long instanceId, String menuCode);

    /**
     * 依据menu ids查询menu List
     * 
     * @param menuIds
     */
    List<MenuEo> findMenuByIds(List<Long> menuIds);

    /**
     * Menus go in as MenuDto, but findMenuByIds returns MenuEo, so its results have to be
     * converted before they can be passed back here.
     */
    Long addMenu(MenuDto menuDto);

    /**
     * Returns a Long, while modifyResource is void. The interface does not say what this value is,
     * so callers should not assume it is the menu id.
     */
    Long modifyMenu(MenuDto menuDto);

    /**
     * A menu is identified by instance id plus menu id, the same pairing as
     * queryMenuByInstanceIdAndCode. Both are Long, so swapping the two arguments still compiles.
     */
    void removeMenu(Long instanceId, Long menuId);

    /**
     * 依据button ids查询button List
     * 
     * @param buttonIds
     * @return
     */
    List<ButtonEo> findButtonByIds(List<Long> buttonIds);

    /**
     * 依据instanceId以及menuId(非递归)查询button list
     * 
     * @param instanceId
     * @param menuId
     * @return
     */
    List<ButtonDto> findButtonByInstanceIdAndMenuId(Long instanceId, Long menuId);

    /**
     * Buttons go in as ButtonDto. findButtonByInstanceIdAndMenuId returns the same type, but
     * findButtonByIds returns ButtonEo.
     */
    Long addButton(ButtonDto buttonDto);

    /**
     * Returns a Long like modifyMenu, unlike the void modifyResource.
     */
    Long modifyButton(ButtonDto buttonDto);

    /**
     * Same argument order as removeMenu: instance id first, then button id. Both are Long, so the
     * compiler will not catch a swapped call.
     */
    void removeButton(Long instanceId, Long buttonId);

    /**
     * 导入模板专用校验，对父级，以及导入的资源本身进行校验
     * 
     * @param reqDtos
     * @return
     */
    List<ResourceImportReqDto> importResourceCheck(List<ResourceImportReqDto> reqDtos);

    /**
     * Unlike importResourceCheck, which returns a list, this method is void, so it can only report
     * a rejected resource by throwing an exception.
     */
    void addResourceCheck(ResourceCreateReqDto dto);
}
