package com.zliapp.library;

/**
 * Data-binding mapper of the library module. The library has no layouts of its own, so it maps nothing, as
 * MVVMHabit's mapper does.
 */
public class DataBinderMapperImpl extends me.goldze.mvvmhabit.DataBinderMapperImpl {
}
