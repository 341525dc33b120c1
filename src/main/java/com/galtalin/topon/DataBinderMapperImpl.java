package com.galtalin.topon;

/** Data-binding mapper of this library module, which has no bound layouts of its own. */
public class DataBinderMapperImpl extends com.galtalin.base.DataBinderMapperImpl {
}
