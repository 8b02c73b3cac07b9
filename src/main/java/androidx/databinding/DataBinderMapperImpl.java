package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * The mapper that a data binding build generates for the app: it hands each layout on to the
 * app's own mapper and then to the mappers that one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new jp.co.jalmevel.emtgapp.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return find(appMapper, component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return appMapper.getDataBinder(component, views, layoutId);
    }

    private static ViewDataBinding find(DataBinderMapper mapper, DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        for (int i = 0; binding == null && i < dependencies.size(); i++) {
            binding = find(dependencies.get(i), component, view, layoutId);
        }
        return binding;
    }
}
