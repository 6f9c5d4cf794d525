/*
 * Spring service that creates, updates, deletes and reads a user's personal record, invoice (bill)
 * details, contacts, delivery addresses and devices, each through its own data-access object. Most
 * write methods first load the user by id, and when no user is found they return null without
 * writing anything. Updates reload the stored row, copy the DTO onto it and write it back with SQL
 * filters on both id and user_id, so a row changes only if it matches the given user. The personal
 * record is tied to its user by storing the record's id in the user's personId, and
 * updatePersonalInfo checks ownership through that link. Defaults are marked with a status value
 * of 1, and the methods that set a default adjust the other rows of the same user inside one
 * transaction.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.DeviceDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserInvoiceTitleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.DeviceReqDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IPersonalInfoService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AddressDas;
import com.brasanor.yundt.cube.center.user.dao.das.BillInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.ContactsInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.DeviceDas;
import com.brasanor.yundt.cube.center.user.dao.das.PersonalInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AddressEo;
import com.brasanor.yundt.cube.center.user.dao.eo.BillInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ContactsInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.DeviceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PersonalInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class PersonalInfoServiceImpl implements IPersonalInfoService{

    private Logger logger = LoggerFactory.getLogger(PersonalInfoServiceImpl.class);

    @Resource
    private UserDas userDas;

    @Resource
    private PersonalInfoDas personalInfoDas;

    @Resource
    private BillInfoDas billInfoDas;

    @Resource
    private ContactsInfoDas contactsInfoDas;

    @Resource
    private AddressDas addressDas;

    @Resource
    private DeviceDas deviceDas;

    /**
     * Returns true when the ID number is already stored, and false when the number is blank or not
     * found. A true result therefore means the number is taken, which is why addPersonalInfo
     * asserts the negation.
     */
    @Override
    public boolean checkIdCardUnique(String identityCard) {
        if(StringUtils.isBlank(identityCard)){
            return false;
        }
        //判断证件号是否存在
        if(personalInfoDas.findByIdentityCard(identityCard)!=null){
            return true;
        }
        return false;
    }

    /**
     * rollbackFor=Exception.class makes Spring roll back on checked exceptions as well, so the
     * insert and the user update commit together or not at all.
     */
    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long addPersonalInfo(Long userId, PersonalInfoDto personalInfoDto) {
        AssertUtil.isTrue(null != userId, "userId 不能为空！");
        //获取用户
        UserEo user = userDas.selectByPrimaryKey(userId);
        if (user != null) {
            // A user may own only one personal record, and a non-null personId means one is
            // already linked.
            if(user.getPersonId()!=null){
                logger.error("该用户已存在个人信息");
                throw new BizException(UserExceptionCode.PERSONALINFO_EXIST_FAIL.getCode(), UserExceptionCode.PERSONALINFO_EXIST_FAIL.getMsg());
            }
            // The uniqueness check runs only when the DTO asks for it. For example, with the flag
            // set and an ID number already on file, checkIdCardUnique returns true and the
            // assertion fails.
            if (personalInfoDto.isCheckIdCardUnique()) {
                AssertUtil.isTrue(!checkIdCardUnique(personalInfoDto.getIdentityCard()), "证件号码已经存在");
            }
            PersonalInfoEo personalInfoEo = new PersonalInfoEo();
            DtoHelper.dto2Eo(personalInfoDto, personalInfoEo);
            // The instance id comes from the user, not the DTO, and it is set after copying so it
            // replaces any copied value.
            personalInfoEo.setInstanceId(user.getInstanceId());
            //执行添加
            personalInfoDas.insert(personalInfoEo);
            // The id is read from the entity after the insert and stored as the user's personId,
            // which is the link that updatePersonalInfo and queryByPersonalInfoId rely on.
            user.setPersonId(personalInfoEo.getId());
            userDas.update(user);
            return personalInfoEo.getId();
        }
        // An unknown user yields null, and nothing is inserted.
        return null;
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long updatePersonalInfo(Long userId, PersonalInfoDto personalInfoDto) {
        AssertUtil.isTrue(null != userId, "userId 不能为空！");
        //获取用户
        UserEo user = userDas.selectByPrimaryKey(userId);
        //判断用户是否存在
        if (user != null) {
            // The record must exist and must be the one linked through the user's personId. For
            // example, a user with personId 7 who sends DTO id 8 gets PERSONALINFO_NON_EXIST_FAIL
            // even if record 8 exists.
            PersonalInfoEo personalInfo = personalInfoDas.selectByPrimaryKey(personalInfoDto.getId());
            if(personalInfo == null || !personalInfo.getId().equals(user.getPersonId())){
                logger.error("该用户对应的个人信息不存在");
                throw new BizException(UserExceptionCode.PERSONALINFO_NON_EXIST_FAIL.getCode(), UserExceptionCode.PERSONALINFO_NON_EXIST_FAIL.getMsg());
            }
            DtoHelper.dto2Eo(personalInfoDto, personalInfo,"tenantId","instanceId");
            personalInfoDas.update(personalInfo);
            // After the ownership check, the DTO's id equals the stored record's id.
            return personalInfoDto.getId();
        }
        return null;
    }

    @Override
    public PersonalInfoDto queryByPersonalInfoId(Long personalInfoId) {
        PersonalInfoEo personalInfoEo = personalInfoDas.selectByPrimaryKey(personalInfoId);
        PersonalInfoDto personalInfoDto = null;
        if(personalInfoEo != null){
            personalInfoDto = new PersonalInfoDto();
            DtoHelper.eo2Dto(personalInfoEo, personalInfoDto);
            UserEo userEo = userDas.findByPersonId(personalInfoId);
            personalInfoDto.setUserId(userEo.getId());
        }
        return personalInfoDto;
    }

    @Override
    public PersonalInfoDto queryPersonalInfo(Long personalInfoId) {
        PersonalInfoEo personalInfoEo = personalInfoDas.selectByPrimaryKey(personalInfoId);
        PersonalInfoDto personalInfoDto = null;
        if(personalInfoEo != null){
            personalInfoDto = new PersonalInfoDto();
            DtoHelper.eo2Dto(personalInfoEo, personalInfoDto);
        }
        return personalInfoDto;
    }

    @Override
    public PageInfo<PersonalInfoDto> queryByPersonalInfoExample(PersonalInfoDto personalInfoDto, Integer pageNumber, Integer pageSize) {
        AssertUtil.isTrue(null != personalInfoDto, "personalInfoDto 不能为空！");
        PersonalInfoEo personalInfoEo = new PersonalInfoEo();
        DtoHelper.dto2Eo(personalInfoDto, personalInfoEo);
        PageInfo<PersonalInfoEo> page = personalInfoDas.selectPage(personalInfoEo, pageNumber, pageSize);
        return QueryUtil.<PersonalInfoEo, PersonalInfoDto>eoPage2DtoPage(page, PersonalInfoDto.class);
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long addBillInfo(Long userId, BillInfoDto billInfoDto) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        //判断用户是否存在
        if (user != null) {
            BillInfoEo billInfoEo = new BillInfoEo();
            DtoHelper.dto2Eo(billInfoDto, billInfoEo);
            // The userId argument is set after copying, so the new bill belongs to the user
            // checked above whatever the DTO carried.
            billInfoEo.setUserId(userId);
            //执行添加
            billInfoDas.insert(billInfoEo);
            return billInfoEo.getId();
        }
        return null;
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long updateBillInfo(Long userId, BillInfoDto billInfoDto) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        //判断用户是否存在
        if (user != null) {
            // Existence is checked by id alone, and the filters below enforce which user the row
            // must belong to.
            BillInfoEo billInfoEo = billInfoDas.selectByPrimaryKey(billInfoDto.getId());
            if(billInfoEo == null){
                logger.error("开票信息不存在");
                throw new BizException(UserExceptionCode.BILLINFO_NON_EXIST_FAIL.getCode(), UserExceptionCode.BILLINFO_NON_EXIST_FAIL.getMsg());
            }
            DtoHelper.dto2Eo(billInfoDto, billInfoEo,"tenantId","instanceId");
            // The id and user_id filters limit the update to this bill of this user. If the bill
            // belongs to someone else no row matches, and the DTO's id is still returned.
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("id",billInfoDto.getId()));
            sqlFilterList.add(SqlFilter.eq("user_id",userId));
            billInfoEo.setSqlFilters(sqlFilterList);
            billInfoDas.updateSelectiveSqlFilter(billInfoEo);
            return billInfoDto.getId();
        }
        return null;
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public void deleteBillInfo(Long billInfoId) {
        // Only the id is set on the entity passed to logicDelete, unlike deleteContactsInfo and
        // deleteAddress, which also set the user id.
        BillInfoEo billInfoEo = new BillInfoEo();
        billInfoEo.setId(billInfoId);
        billInfoDas.logicDelete(billInfoEo);
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public void setDefaultBillInfo(UserInvoiceTitleDto userInvoiceTitleDto) {
        // Any exception is logged and rethrown as a RuntimeException, so the transaction rolls
        // back both status updates.
        try {
            Long userId = userInvoiceTitleDto.getUserId();
            // The example matches id and user together. An unknown id, or a bill of another user,
            // returns quietly with nothing changed.
            BillInfoEo temp = new BillInfoEo();
            temp.setId(userInvoiceTitleDto.getBillInfoId());
            temp.setUserId(userId);
            BillInfoEo billInfoEo = billInfoDas.selectOne(temp);
            if (null == billInfoEo) {
                return;
            }
            // A fresh entity carrying only invoiceStatus 0, filtered by user_id alone, is written
            // to the user's bills before the chosen one is set to 1.
            billInfoEo = new BillInfoEo();
            billInfoEo.setInvoiceStatus(0);
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("user_id",userId));
            billInfoEo.setSqlFilters(sqlFilterList);
            billInfoDas.updateSelectiveSqlFilter(billInfoEo);

            // temp is reused with its user id cleared, leaving the id and invoiceStatus 1 for
            // updateSelective. The order matters. For example, with bills 3 and 4 where 4 is the
            // default and 3 is chosen, the first update sets both to 0 and this one sets 3 to 1.
            temp.setInvoiceStatus(1);
            temp.setUserId(null);
            billInfoDas.updateSelective(temp);
        } catch (Exception e) {
            logger.error("设置默认开票信息时出错！", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public BillInfoDto queryByBillInfoId(Long billInfoId,String filter) {
        BillInfoEo temp;
        // The optional filter is JSON whose fields become extra match conditions, and a null
        // filter means the id alone is matched.
        if (null == filter) {
            temp = new BillInfoEo();
        } else {
            temp = JSON.parseObject(filter, BillInfoEo.class);
        }
        // The id is set after parsing, so it replaces any id given in the filter.
        temp.setId(billInfoId);
        BillInfoEo billInfoEo = billInfoDas.selectOne(temp);
        BillInfoDto billInfoDto = null;
        if(billInfoEo != null){
            billInfoDto = new BillInfoDto();
            billInfoDto.setUserId(billInfoEo.getUserId());
            DtoHelper.eo2Dto(billInfoEo, billInfoDto);
        }
        return billInfoDto;
    }

    @Override
    public PageInfo<BillInfoDto> queryByBillInfoExample(BillInfoDto billInfoDto, Integer pageNumber, Integer pageSize) {
        AssertUtil.isTrue(null != billInfoDto, "billInfoDto 不能为空！");
        BillInfoEo billInfoEo = new BillInfoEo();
        DtoHelper.dto2Eo(billInfoDto, billInfoEo);
        PageInfo<BillInfoEo> page = billInfoDas.selectPage(billInfoEo, pageNumber, pageSize);
        return QueryUtil.<BillInfoEo, BillInfoDto>eoPage2DtoPage(page, BillInfoDto.class);
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long addContactsInfo(Long userId, ContactsInfoDto contactsInfoDto) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        //判断用户是否存在
        if (user != null) {
            ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
            DtoHelper.dto2Eo(contactsInfoDto, contactsInfoEo);
            contactsInfoEo.setUserId(user.getId());
            // When the new contact is flagged as the default (status 1), updateStatus is called
            // for the user before the insert, so the new row does not exist yet when it runs.
            if(null!=contactsInfoDto.getStatus()&& contactsInfoDto.getStatus() ==1){
                contactsInfoDas.updateStatus(userId);
            }
            //执行添加
            contactsInfoDas.insert(contactsInfoEo);
            return contactsInfoEo.getId();
        }
        return null;
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long updateContactsInfo(Long userId, ContactsInfoDto contactsInfoDto) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        //判断用户是否存在
        if (user != null) {
            // Existence is checked by id alone, and ownership is enforced by the user_id filter on
            // the update below.
            ContactsInfoEo contactsInfoEo = contactsInfoDas.selectByPrimaryKey(contactsInfoDto.getId());
            if(contactsInfoEo == null){
                logger.error("联系人信息不存在");
                throw new BizException(UserExceptionCode.CONTACTINFO_NON_EXIST_FAIL.getCode(), UserExceptionCode.CONTACTINFO_NON_EXIST_FAIL.getMsg());
            }
            DtoHelper.dto2Eo(contactsInfoDto, contactsInfoEo,"tenantId","instanceId");

            // updateStatus runs before the filtered update, so this contact's own values are
            // written last.
            if(contactsInfoDto.getStatus() !=null && contactsInfoDto.getStatus() ==1){
                contactsInfoDas.updateStatus(userId);
            }
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("id",contactsInfoDto.getId()));
            sqlFilterList.add(SqlFilter.eq("user_id",userId));
            contactsInfoEo.setSqlFilters(sqlFilterList);
            contactsInfoDas.updateSelectiveSqlFilter(contactsInfoEo);
            return contactsInfoDto.getId();
        }
        return null;
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long deleteContactsInfo(Long userId, Long contactsId) {
        ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
        contactsInfoEo.setId(contactsId);
        contactsInfoEo.setUserId(userId);
        contactsInfoDas.logicDelete(contactsInfoEo);
        // Returns the constant 1 whatever logicDelete affected. The entity carries both the
        // contact id and the user id.
        return 1l;
    }

    @Override
    public ContactsInfoDto queryByContactId(Long contactId,String filter) {
        ContactsInfoEo temp;
        // Same filter handling as queryByBillInfoId: the JSON adds conditions and the contactId
        // then overrides any id in it.
        if (null == filter) {
            temp = new ContactsInfoEo();
        } else {
            temp = JSON.parseObject(filter, ContactsInfoEo.class);
        }
        temp.setId(contactId);
        ContactsInfoEo contactsInfoEo = contactsInfoDas.selectOne(temp);
        ContactsInfoDto contactsInfoDto = null;
        if(contactsInfoEo != null){
            contactsInfoDto = new ContactsInfoDto();
            contactsInfoDto.setUserId(contactsInfoEo.getUserId());
            DtoHelper.eo2Dto(contactsInfoEo, contactsInfoDto);
        }
        return contactsInfoDto;
    }

    @Override
    public PageInfo<ContactsInfoDto> queryByContactExample(ContactsInfoDto contactsInfoDto, Integer pageNumber, Integer pageSize) {
        AssertUtil.isTrue(null != contactsInfoDto, "contactsInfoDto 不能为空！");
        ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
        UserEo userEo = new UserEo();
        userEo.setRegisterTime(null);
        userEo.setStatus(null);
        // The user id from the DTO is routed through a UserEo and set on the example after
        // copying.
        userEo.setId(contactsInfoDto.getUserId());
        DtoHelper.dto2Eo(contactsInfoDto, contactsInfoEo);
        contactsInfoEo.setUserId(userEo.getId());
        PageInfo<ContactsInfoEo> page = contactsInfoDas.selectPage(contactsInfoEo, pageNumber, pageSize);
        return QueryUtil.<ContactsInfoEo, ContactsInfoDto>eoPage2DtoPage(page, ContactsInfoDto.class);
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long addAddress(Long userId, AddressDto addressDto) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        //判断用户是否存在
        if (user != null) {
            AddressEo addressEo = new AddressEo();
            DtoHelper.dto2Eo(addressDto, addressEo);
            addressEo.setUserId(user.getId());
            //执行添加
            addressDas.insert(addressEo);
            // The new address is inserted before this block, so the select also returns it, and
            // its id is skipped. For example, if address 5 was the default and new address 9 is
            // added with status 1, the list holds 5 and 9, and only 5 is set to 0.
            if(null!=addressDto.getStatus()&& addressDto.getStatus() ==1){//设置为默认地址
                AddressEo queryEo=new AddressEo();
                queryEo.setUserId(userId);
                queryEo.setStatus(1);
                List<AddressEo> addressEoList=addressDas.selectList(queryEo);//选中原来的默认地址
                if(CollectionUtil.isNotEmpty(addressEoList)){
                    addressEoList.forEach(eo->{
                        if(!eo.getId().equals(addressEo.getId())){//id不等于新增的地址，设为非默认
                            eo.setStatus(0);
                            addressDas.updateSelective(eo);
                        }
                    });
                }
            }
            return addressEo.getId();
        }
        // An unknown user yields null, and nothing is inserted.
        return null;
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long updateAddress(Long userId, AddressDto addressDto) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        //判断用户是否存在
        if (user != null && addressDto != null) {
            AddressEo addressEo = addressDas.selectByPrimaryKey(addressDto.getId());
            if(addressEo == null){
                logger.error("地址信息不存在");
                throw new BizException(UserExceptionCode.ADDRESSINFO_NON_EXIST_FAIL.getCode(), UserExceptionCode.ADDRESSINFO_NON_EXIST_FAIL.getMsg());
            }
            DtoHelper.dto2Eo(addressDto, addressEo,"tenantId","instanceId");
            Long addressId=addressEo.getId();
            // For a default address, updateStatus receives both the user and this address id
            // before the filtered update writes this row.
            if(addressDto.getStatus() !=null&& addressDto.getStatus() ==1){
                addressDas.updateStatus(userId,addressId);
            }
            // The id and user_id filters keep the update to this address of this user. The DTO's
            // id is returned whether or not a row matched.
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("id",addressDto.getId()));
            sqlFilterList.add(SqlFilter.eq("user_id",userId));
            addressEo.setSqlFilters(sqlFilterList);
            addressDas.updateSelectiveSqlFilter(addressEo);
            return addressDto.getId();
        }
        return null;
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public Long deleteAddress(Long userId, Long addressId) {
        // Both the user id and the address id are set on the entity passed to logicDelete, and the
        // method always returns 1.
        AddressEo addressEo = new AddressEo();
        addressEo.setUserId(userId);
        addressEo.setId(addressId);
        addressDas.logicDelete(addressEo);
        return 1l;
    }

    @Override
    public AddressDto queryByAddressId(Long addressId,String filter) {
        AddressEo temp;
        // The optional JSON filter adds match conditions, and addressId then replaces any id in
        // it. The method returns null when nothing matches.
        if (null == filter) {
            temp = new AddressEo();
        } else {
            temp = JSON.parseObject(filter,AddressEo.class);
        }
        temp.setId(addressId);
        AddressEo addressEo = addressDas.selectOne(temp);
        AddressDto addressDto = null;
        if(addressEo != null){
            addressDto = new AddressDto();
            addressDto.setUserId(addressEo.getUserId());
            DtoHelper.eo2Dto(addressEo,addressDto);
        }
        return addressDto;
    }

    @Override
    public PageInfo<AddressDto> queryByAddressExample(AddressDto addressDto, Integer pageNumber, Integer pageSize) {
        AssertUtil.isTrue(null != addressDto, "addressDto 不能为空！");
        AddressEo addressEo = new AddressEo();
        DtoHelper.dto2Eo(addressDto, addressEo);
        PageInfo<AddressEo> page = addressDas.selectPage(addressEo, pageNumber, pageSize);
        return QueryUtil.eoPage2DtoPage(page, AddressDto.class);
    }

    @Override
    public List<AddressDto> queryAddressByUserId(Long userId) {
        // The rows returned by queryByUserId are copied into a new DTO list.
        List<AddressEo> addressEos = addressDas.queryByUserId(userId);
        List<AddressDto> addressDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(addressEos, addressDtos, AddressDto.class);
        return addressDtos;
    }

    @Transactional(rollbackFor=Exception.class)
    @Override
    public boolean setDefaultAddress(Long userId, Long addressId) {
        // Exceptions are caught, the transaction is marked rollback-only, and false is returned.
        // Callers therefore get false both for a missing address and for a failure, and never an
        // exception.
        try {
            AddressEo temp = new AddressEo();
            temp.setId(addressId);
            temp.setUserId(userId);
            AddressEo addressEo = addressDas.selectOne(temp);
            if (null == addressEo) {
                return false;
            }
            // The user id is taken from the stored row before it is used for updateStatus and the
            // filter.
            userId = addressEo.getUserId();
            addressDas.updateStatus(userId, addressId);
            // Status 1 is written last, limited by id and user_id, after updateStatus has run for
            // this user.
            addressEo.setStatus(1);
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("id",addressEo.getId()));
            sqlFilterList.add(SqlFilter.eq("user_id", userId));
            addressEo.setSqlFilters(sqlFilterList);
            addressDas.updateSelectiveSqlFilter(addressEo);
            return true;
        } catch (Exception e) {
            logger.error("设置默认地址时出错！", e);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;
    }

    @Override
    public PageInfo<ContactsInfoDto> queryContactsByExample(Long userId, String filter, Integer pageNum, Integer pageSize) {
        // QueryUtil parses and validates the filter into an example entity. The userId argument is
        // then set on it, replacing any user id in the filter.
        ContactsInfoEo contactsInfoEo = QueryUtil.validateExampleAndReturn(filter, ContactsInfoEo.class);
        UserEo userEo = new UserEo();
        userEo.setRegisterTime(null);
        userEo.setStatus(null);
        userEo.setId(userId);
        contactsInfoEo.setUserId(userEo.getId());
        PageInfo<ContactsInfoEo> page = contactsInfoDas.selectPage(contactsInfoEo, pageNum, pageSize);
        return QueryUtil.eoPage2DtoPage(page, ContactsInfoDto.class);
    }

    @Override
    public Long addDevice(DeviceReqDto deviceDto) {
        DeviceEo deviceEo = new DeviceEo();
        DtoHelper.dto2Eo(deviceDto, deviceEo);
        deviceDas.insert(deviceEo);
        return deviceEo.getId();
    }

    @Override
    public List<DeviceDto> queryDeviceById(Long userId) {
        DeviceEo deviceEo = new DeviceEo();
        deviceEo.setUserId(userId);
        List<DeviceEo> deviceEos = deviceDas.select(deviceEo);
        if (deviceEos == null || deviceEos.isEmpty()) {
            throw new BizException(UserExceptionCode.DEVICE_FIND_FAIL.getCode(), UserExceptionCode.DEVICE_FIND_FAIL.getMsg());
        }else {
            List<DeviceDto> deviceDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(deviceEos, deviceDtos, DeviceDto.class);
            return deviceDtos;
        }
    }
}
