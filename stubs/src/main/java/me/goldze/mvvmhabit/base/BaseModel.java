/** Stand-in for MVVMHabit's BaseModel: the base type of a view model's data source (repository). */
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
