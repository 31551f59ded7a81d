/*
 * Mutable department record that points to its parent by id and carries a selection flag.
 */
package com.telrizo.common.bean

data class DeptBean(
    var deptName: String,
    var parentDeptName: String,
    var parentId: String,
    var deptId: String,
    var nodeType: String,
    var isSelect:Boolean
)
