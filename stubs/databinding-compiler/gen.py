#!/usr/bin/env python3
"""Stand-in for the data-binding compiler.  gen.py BASEDIR

src/main/res -> target/db-res, where each <layout> file loses <layout>/<data> (and its @{...} attributes):
its root gets the tag "<dir>/<name>_0", views with expressions "binding_N".  Into
target/generated-sources/databinding: XxxBinding + XxxBinding[Qualifier]Impl per layout (none that the
sources already hold), BR and androidx.databinding.DataBinderMapperImpl.  executeBindings evaluates the one-way
expressions (EXPR below) and hands each value on as the compiler would: android:onClick sets the click listener,
app:click the throttled one, android:text the text, an attribute of an @BindingAdapter in the sources that adapter,
any other attribute the view's setter.  EXPR: a variable, a property path (getX/isX/x()/field, null-safe), a string
or number literal, null/true/false, a static constant (View.GONE), String.valueOf(EXPR), !, ==, !=, &&, || and ?:.
Two-way @={...} is not wired.  A view or variable type the build does not hold yet is typed View / Object."""
import functools, re, shutil, sys, xml.etree.ElementTree as ET
from pathlib import Path

base = Path(sys.argv[1]).resolve()
PKG = 'com.example.obs.player'
res, out = base / 'src/main/res', base / 'target/db-res'
gen = base / 'target/generated-sources/databinding'
SRC = [base / 'src/main/java', base / 'stubs']
HELD = SRC + [base / 'pending/src/main/java']
A = '{http://schemas.android.com/apk/res/android}'
# @Bindable names of the first commit (its mapper's InnerBrLookup); layout variables join them
BINDABLE = '''act amountAvailable betActivities coinArriveLabel coinsArriveNumber config countDownState country dialog
excess exchangeRateDescription icon index info inputAmount inputRangeHintText ip isShowBetSuffix liveActivityModel
loginMode m methodNotAvailableTipsText model name onToWinLayout promote rechargeAgentNoticeText rechargeBannerTips
rechargeRange rechargeUnit sendCodeContentText sendCodeTitleText showChangeOtherVerifyMethod showEmailVerifyOption
showGetVerifyCodeUi showInput showPhoneVerifyOption showRechargeBannerTips showSelectVerifyMethodUi
showServiceUnavailableUi showVerifyCodeInput signModel user userInfo v verifyActionBigMarginStyle verifyActionEnabled
verifyActionText verifyCodeInputBackground verifyInputText viewModel vm'''.split()
PRIM = {'boolean', 'byte', 'char', 'short', 'int', 'long', 'float', 'double'}
NOT_VIEWS = {'requestFocus', 'tag', 'fragment', 'merge'}


def camel(s, upper=False):
    parts = [p for p in re.split(r'[^A-Za-z0-9]+', s) if p]
    s = parts[0][:1].lower() + parts[0][1:] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])
    return s[:1].upper() + s[1:] if upper else s


@functools.lru_cache(None)
def declared(c):
    pkg, _, name = c.rpartition('.')
    return any(re.search(rf'\b(class|interface|object)\s+{name}\b', f.read_text('utf-8'))
               for d in SRC for f in (d / pkg.replace('.', '/')).glob('*.[jk]*') if f.suffix in ('.java', '.kt'))


def known(t):
    """True if every class named in t is on the class path or in the build's sources."""
    return all('.' not in c or c.startswith(('java.', 'android.', 'androidx.', 'kotlin.', 'com.google.android.material.'))
               or declared(c) for c in re.findall(r'[A-Za-z_][\w.]*', t))


def view_type(el):
    t = el.get('class', 'View') if el.tag == 'view' else el.tag
    if t == 'ViewStub':
        return 'androidx.databinding.ViewStubProxy'
    if t == 'include':
        t = 'View'
    if '.' not in t:
        t = {'View': 'android.view', 'ViewGroup': 'android.view', 'SurfaceView': 'android.view', 'TextureView':
             'android.view', 'WebView': 'android.webkit'}.get(t, 'android.widget') + '.' + t
    return t if known(t) else 'android.view.View'


TOKEN = re.compile(r'\s*(?:(?P<str>"(?:[^"\\]|\\.)*"|`[^`]*`)|(?P<num>\d+(?:\.\d+)?[LlFf]?)|(?P<id>[A-Za-z_]\w*)'
                   r'|(?P<op>\?\.|==|!=|&&|\|\||[.?:!()]))')


def tokens(expr):
    out, i, expr = [], 0, expr.strip()
    while i < len(expr):
        m = TOKEN.match(expr, i)
        if not m or m.end() == i:
            sys.exit(f'databinding-gen: cannot read expression {expr!r}')
        out.append((m.lastgroup, m.group(m.lastgroup)))
        i = m.end()
    return out


def translate(expr, variables, imports):
    """EXPR -> a Java expression of type Object (see the module's docstring)."""
    t, pos = tokens(expr), [0]

    def peek(*vals):
        return pos[0] < len(t) and t[pos[0]][1] in vals

    def take():
        pos[0] += 1
        return t[pos[0] - 1]

    def cond():
        c = disj()
        if peek('?'):
            take()
            a = cond()
            take()
            return f'(truth({c}) ? (Object) {a} : (Object) {cond()})'
        return c

    def disj():
        a = conj()
        while peek('||'):
            take()
            a = f'(Object) (truth({a}) || truth({conj()}))'
        return a

    def conj():
        a = eq()
        while peek('&&'):
            take()
            a = f'(Object) (truth({a}) && truth({eq()}))'
        return a

    def eq():
        a = unary()
        if peek('==', '!='):
            op = take()[1]
            a = f'(Object) ({"" if op == "==" else "!"}java.util.Objects.equals({a}, {unary()}))'
        return a

    def unary():
        if peek('!'):
            take()
            return f'(Object) !truth({unary()})'
        return path()

    def path():
        kind, val = take()
        if val == '(':
            e = cond()
            take()
            return e
        if kind == 'str':
            return '"' + val[1:-1].replace('"', '\\"') + '"' if val[0] == '`' else val
        if kind == 'num' or val in ('null', 'true', 'false'):
            return f'(Object) {val}'
        if val in variables:
            e = f"value(m{camel(val, True)})"
        else:  # a class: its static member, or String.valueOf(...)
            cls = imports.get(val, 'android.view.View' if val == 'View' else 'java.lang.' + val)
            take()
            member = take()[1]
            if peek('('):
                take()
                arg = cond()
                take()
                e = f'(Object) {cls}.{member}({arg})'
            else:
                e = f'(Object) {cls}.{member}'
        while peek('.', '?.'):
            take()
            e = f'property({e}, "{take()[1]}")'
        return e

    return cond()


ADAPTERS = {}  # attribute -> (call, [(attribute, java type)])
JTYPES = {'String': 'String', 'Boolean': 'boolean', 'Int': 'int', 'Long': 'long', 'Float': 'float',
          'Array<Any?>': 'Object[]', 'Any': 'Object', 'CharSequence': 'CharSequence'}
for f in (base / 'src/main/java').rglob('*.kt'):
    text = f.read_text('utf-8')
    imp = dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)', text, re.M))
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)
    for a in re.finditer(r'@BindingAdapter\((?:value\s*=\s*)?\[?([^\]\)]*)\]?[^)]*\)(?:\s*@\w+)*\s*fun\s+(\w+)\(([^)]*)\)', text):
        owner = [o for o in re.findall(r'(?:object|class)\s+(\w+)', text[:a.start()]) if o != 'companion'][-1]
        params = [p.split(':', 1)[1].strip().rstrip('?') for p in a.group(3).split(',')]
        jt = [JTYPES.get(p) or imp.get(p) or f'{pkg}.{p}' for p in params]
        attrs = re.findall(r'"(\w+)"', a.group(1))
        for n in attrs:
            ADAPTERS[n] = (f'{pkg}.{owner}.{a.group(2)}', jt[0], list(zip(attrs, jt[1:])))


def java_arg(value, t):
    if t == 'boolean':
        return f'truth({value})'
    if t in PRIM:
        return f'({value} == null ? 0 : ((Number) {value}).{t}Value())'
    return f'({t}) {value}'


def apply(slot, attr, values):
    """The Java statement(s) that hand an element's attribute values (attribute -> Java expr) on to its view."""
    view = f'((View) mBindings[{slot}])'
    name = attr.split('}')[-1]
    if name in ADAPTERS:
        call, vt, params = ADAPTERS[name]
        args = ', '.join(java_arg(values[a], t) if a in values else ('false' if t == 'boolean' else '0' if t in PRIM else 'null')
                         for a, t in params)
        return [f'      {call}(({vt}) mBindings[{slot}], {args});\n']
    v = values[attr]
    if attr == A + 'onClick':
        return [f'      {view}.setOnClickListener((View.OnClickListener) {v});\n']
    if name == 'click':
        return [f'      com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener({view}, (View.OnClickListener) {v});\n']
    if attr == A + 'text':
        return [f'      androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mBindings[{slot}], text({v}));\n']
    return [f'      setProperty({view}, "set{camel(name, True)}", {v});\n']


def held(cls):
    return any((d / PKG.replace('.', '/') / 'databinding' / (cls + '.java')).exists() for d in HELD)


# ---- layouts ----
shutil.rmtree(out, ignore_errors=True)
shutil.copytree(res, out)
layouts = {}  # name -> [(dir, views, variables)]
for src in sorted(res.glob('layout*/*.xml')):
    text = src.read_text('utf-8')
    for prefix, uri in re.findall(r'xmlns:(\w+)="([^"]+)"', text):
        ET.register_namespace(prefix, uri)
    top = ET.fromstring(text)
    if top.tag != 'layout':
        continue
    d, name = src.parent.name, src.stem
    data = top.find('data')
    imports = {(i.get('alias') or i.get('type').split('.')[-1]): i.get('type')
               for i in (data.findall('import') if data is not None else [])}
    variables = []
    for v in (data.findall('variable') if data is not None else []):
        t = re.sub(r'[A-Za-z_][\w.]*', lambda m: imports.get(m.group(0), m.group(0)), v.get('type'))
        variables.append((v.get('name'), t if t in PRIM or known(t) else 'java.lang.Object'))
    root = next(c for c in top if c.tag != 'data')
    order = [e for e in root.iter() if e.tag not in NOT_VIEWS]
    bound, exprs = [], []  # exprs: (element, attribute, expression)
    for e in order:
        expr = [k for k, val in e.attrib.items() if re.match(r'\s*@=?\{', val)]
        for k in expr:
            m = re.fullmatch(r'\s*@\{(.*)\}\s*', e.attrib.pop(k), re.S)
            if m:
                exprs.append((e, k, m.group(1)))
        if expr and e is not root:
            bound.append(e)
    root.set(A + 'tag', f'{d}/{name}_0')
    slots = {root: 0}
    for i, e in enumerate(bound, 1):
        e.set(A + 'tag', f'binding_{i}')
        slots[e] = i
    views = []  # (slot, field, type, id or None)
    for e in order:
        vid = re.fullmatch(r'@\+?id/(\w+)', e.get(A + 'id', ''))
        if e not in slots and vid:
            slots[e] = len(slots)
        if e in slots:
            views.append((slots[e], camel(vid.group(1)) if vid else None, view_type(e),
                          vid.group(1) if vid and slots[e] > len(bound) else None))
    ET.ElementTree(root).write(out / d / src.name, encoding='utf-8', xml_declaration=True)
    layouts.setdefault(name, []).append((d, views, variables, [(slots[e], k, x) for e, k, x in exprs], imports))

# ---- classes ----
shutil.rmtree(gen, ignore_errors=True)
dbdir = gen / PKG.replace('.', '/') / 'databinding'
dbdir.mkdir(parents=True)
br = ['_all'] + sorted(set(BINDABLE) | {n for vs in layouts.values() for _, _, var, _, _ in vs for n, _ in var})
(dbdir.parent / 'BR.java').write_text(f'package {PKG};\n\npublic class BR {{\n' + ''.join(
    f'  public static final int {n} = {i};\n' for i, n in enumerate(br)) + '}\n')
HEAD = f'''package {PKG}.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import {PKG}.BR;
import {PKG}.R;

'''
for name, variants in sorted(layouts.items()):
    cls = camel(name, True) + 'Binding'
    fields, variables = {}, {}
    for _, views, var, _, _ in variants:
        for _, f, t, _ in views:
            if f:
                fields[f] = t if fields.get(f, t) == t else 'android.view.View'
        variables.update((n, t) for n, t in var if n not in variables)
    fields = sorted(fields.items())
    if not held(cls):
        j = []
        j += [f'  @NonNull\n  public final {t} {f};\n\n' for f, t in fields]
        j += [f'  @Bindable\n  protected {t} m{camel(n, True)};\n\n' for n, t in variables.items()]
        j.append(f'  protected {cls}(Object _bindingComponent, View _root, int _localFieldCount'
                 + ''.join(f', {t} {f}' for f, t in fields) + ') {\n    super(_bindingComponent, _root, _localFieldCount);\n'
                 + ''.join(f'    this.{f} = {f};\n' for f, _ in fields) + '  }\n')
        for n, t in variables.items():
            N, ann = camel(n, True), '' if t in PRIM else '@Nullable '
            j.append(f'\n  {ann.strip()}\n  public {t} get{N}() {{\n    return m{N};\n  }}\n\n  public abstract void set{N}({ann}{t} {N});\n'.replace('\n  \n', '\n'))
        L = f'R.layout.{name}'
        j.append(f'''
  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {{
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  @Deprecated
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, {L}, root, attachToRoot, component);
  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater) {{
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  @Deprecated
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, {L}, null, false, component);
  }}

  public static {cls} bind(@NonNull View view) {{
    return bind(view, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  public static {cls} bind(@NonNull View view, @Nullable Object component) {{
    return ({cls}) bind(component, view, {L});
  }}
''')
        (dbdir / f'{cls}.java').write_text(HEAD + f'public abstract class {cls} extends ViewDataBinding {{\n' + ''.join(j) + '}\n')
    for d, views, var, exprs, imports in variants:
        impl = cls + (camel(d[len('layout'):], True) if d != 'layout' else '') + 'Impl'
        if held(impl):
            continue
        slot = {f: (s, t) for s, f, t, _ in views if f}
        args = ''.join(
            ', null' if f not in slot else
            f', new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[{slot[f][0]}])'
            if slot[f][1] == 'androidx.databinding.ViewStubProxy' else f', ({slot[f][1]}) bindings[{slot[f][0]}]'
            for f, _ in fields)
        ids = [f'    sViewsWithIds.put(R.id.{i}, {s});\n' for s, _, _, i in views if i]
        nv = len(variables)
        j = [f'''public class {impl} extends {cls} {{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {{
''' + (('    sViewsWithIds = new android.util.SparseIntArray();\n' + ''.join(ids)) if ids else '    sViewsWithIds = null;\n') + f'''  }}

  private long mDirtyFlags = -1L;
  private final Object[] mBindings;

  public {impl}(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {{
    this(bindingComponent, root, mapBindings(bindingComponent, root, {len(views)}, sIncludes, sViewsWithIds));
  }}

  private {impl}(DataBindingComponent bindingComponent, View root, Object[] bindings) {{
    super(bindingComponent, root, 0{args});
    mBindings = bindings;
''' + ''.join(f'    ((View) bindings[{s}]).setTag(null);\n' for s, _, _, i in views if i is None) + f'''    setRootTag(root);
    invalidateAll();
  }}

  @Override
  public void invalidateAll() {{
    synchronized(this) {{
      mDirtyFlags = 0x{1 << nv:x}L;
    }}
    requestRebind();
  }}

  @Override
  public boolean hasPendingBindings() {{
    synchronized(this) {{
      return mDirtyFlags != 0;
    }}
  }}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {{
    switch (variableId) {{
''']
        j += [f'      case BR.{n}:\n        set{camel(n, True)}(({t}) variable);\n        return true;\n' for n, t in variables.items()]
        j.append('    }\n    return false;\n  }\n')
        for k, (n, t) in enumerate(variables.items()):
            N = camel(n, True)
            j.append(f'''
  @Override
  public void set{N}({'' if t in PRIM else '@Nullable '}{t} {N}) {{
    this.m{N} = {N};
    observeVariable(BR.{n}, {N});
    synchronized(this) {{
      mDirtyFlags |= 0x{1 << k:x}L;
    }}
    notifyPropertyChanged(BR.{n});
    super.requestRebind();
  }}
''')
        names = {n for n, _ in var} | {n for n in variables}
        statements = []
        for s_ in sorted({s_ for s_, _, _ in exprs}):
            vals = {k: translate(x, names, imports) for s2, k, x in exprs if s2 == s_}
            done = set()
            for k in vals:
                a = ADAPTERS.get(k.split('}')[-1])
                if a and a[0] in done:
                    continue
                done.add(a[0] if a else k)
                statements += apply(s_, k, {kk.split('}')[-1] if ADAPTERS.get(kk.split('}')[-1]) else kk: v
                                           for kk, v in vals.items()} if a else vals)
        j.append('''
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
''' + ('    {\n' + ''.join(statements) + '    }\n' if statements else '') + '''  }
}
''')
        (dbdir / f'{impl}.java').write_text(HEAD + ''.join(j))

app_mapper = (base / 'src/main/java' / PKG.replace('.', '/') / 'DataBinderMapperImpl.java').exists()
(gen / 'androidx/databinding').mkdir(parents=True)
(gen / 'androidx/databinding/DataBinderMapperImpl.java').write_text(
    'package androidx.databinding;\n\npublic class DataBinderMapperImpl extends MergedDataBinderMapper {\n'
    '  DataBinderMapperImpl() {\n' + (f'    addMapper(new {PKG}.DataBinderMapperImpl());\n' if app_mapper else '')
    + '  }\n}\n')
print(f'databinding-gen: {len(layouts)} binding layouts, {len(br)} BR ids')
