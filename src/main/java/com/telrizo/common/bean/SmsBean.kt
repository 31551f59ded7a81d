/*
 * Declares an empty class with no fields, constructor arguments or behaviour.
 */
package com.telrizo.common.bean

class SmsBean
