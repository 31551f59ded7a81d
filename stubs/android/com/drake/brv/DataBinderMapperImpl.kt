// Stand-in for BRV's data binding module mapper (com.drake.brv.DataBinderMapperImpl); BRV is not served by any
// Maven registry. The app's module mappers add it as a dependency. BRV has no binding layouts of its own, so this
// mapper is empty: an empty MergedDataBinderMapper (a DataBinderMapper) finds no binding (null), no layout id (0),
// no BR name and has no dependencies. Extending it, rather than DataBinderMapper itself, keeps this file free of the
// app-generated androidx.databinding.DataBindingComponent.
package com.drake.brv

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
