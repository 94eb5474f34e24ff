package com.milalin.banksteeltwo.entity;

/**
 *   文件描述 :  质押申请
 */

public class PledgeApplyData extends BaseData {

}
