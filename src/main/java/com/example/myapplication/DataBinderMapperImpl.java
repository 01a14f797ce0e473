// Generated data-binding mapper of the project module com.example.myapplication: the module binds no layout.
package com.example.myapplication;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
