package app.download;

import f.a.a.e.b0;

/**
 * Action on the component returned by {@code c()}: mode 0 calls {@code b()}, mode 1 calls {@code f()}.
 */
public final class ViewModelTaskC implements io.reactivex.functions.Action
{
	public final int mode;
	public final java.lang.Object target;

	public ViewModelTaskC( int mode, java.lang.Object target )
	{
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run()
	{
		int i = mode;

		// target must be a b0 or this throws ClassCastException. Any mode other than 0 or 1 throws
		// NullPointerException.
		if ( i != 0 )
		{
			if ( i == 1 )
			{
				( (b0) target ).c()
							   .f();
			} else
			{
				throw null;
			}
		} else
		{
			( (b0) target ).c()
						   .b();
		}
	}
}
