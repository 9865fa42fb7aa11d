/*
 * Maps one stream value by the stored type. Types 0 and 1 both save the incoming Bitmap with
 * BitmapSaver, using the context of the stored View. Any other type takes the incoming Throwable
 * and returns a source of the stored Supplier's value.
 */
package app.moment.adapter;

import android.graphics.Bitmap;
import android.view.View;

import functions.ValueMapper;
import imaging.BitmapSaver;
import reactive.Sources;

import java.util.function.Supplier;

public final class MomentCreateFunction implements ValueMapper
{
    public final int type;
    public final Object value;
    
    public MomentCreateFunction(final Object value, final int type) {
        this.type = type;
        this.value = value;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.type) {
            default: {
                final Supplier supplier = (Supplier)this.value;
                final Throwable error = (Throwable)o;
                return Sources.of(supplier.get());
            }
            case 1: {
                return BitmapSaver.save(((View)this.value).getContext(), (Bitmap)o);
            }
            case 0: {
                return BitmapSaver.save(((View)this.value).getContext(), (Bitmap)o);
            }
        }
    }
}
