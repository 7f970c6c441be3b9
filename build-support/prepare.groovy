// Build step run by gmavenplus in generate-sources (see pom.xml and README.md):
//  1. stages src/main/java less the files named in not-yet-compiled.txt into target/staged-src;
//  2. puts each AAR's classes on the class paths (main AARs into target/classes, test-only ones
//     into target/test-classes);
//  3. rewrites each AAR's res/ for Debian's aapt 1, runs aapt once over the app's and the AARs'
//     resources (R.java, R.txt, target/resources.ap_), and writes a small R class per library
//     package from the values of the app's R.txt;
//  4. writes com/android/tools/test_config.properties for Robolectric.
import java.util.zip.ZipFile
import groovyjarjarasm.asm.ClassReader
import groovyjarjarasm.asm.ClassWriter
import groovyjarjarasm.asm.commons.ClassRemapper
import groovyjarjarasm.asm.commons.Remapper

def base = project.basedir
def target = new File(project.build.directory)
def appPackage = project.properties.getProperty('app.package')
// own packages that import an R of their own (aapt writes the same R there)
def extraPackages = project.properties.getProperty('app.extra.packages')
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'

// ---- 1. staged sources -------------------------------------------------------------------
def srcRoot = new File(base, 'src/main/java')
def staged = new File(target, 'staged-src')
def notYet = [] as Set
def listFile = new File(base, 'not-yet-compiled.txt')
if (listFile.exists()) {
    listFile.eachLine { l -> l = l.trim(); if (l && !l.startsWith('#')) notYet << l }
}
def wanted = [:]
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (!notYet.contains(rel)) wanted[rel] = f
}
staged.mkdirs()
staged.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = staged.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (!wanted.containsKey(rel)) f.delete()
}
wanted.each { rel, f ->
    def out = new File(staged, rel)
    if (!out.exists() || out.length() != f.length() || out.bytes != f.bytes) {
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}
// Route tables, as arouter-compiler would write them from the @Route annotations of the staged
// classes (its processor predates AndroidX fragments, so it is not run here). CoreApplication hands
// them to ARouter the way the route auto-register plugin does on a device.
def routes = [:]
staged.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (!(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
    def text = f.text
    if (!text.contains('@Route(')) return
    def pkg = (text =~ /(?m)^package\s+([\w.]+)/).with { it.find() ? it.group(1) + '.' : '' }
    def m = text =~ /@Route\(\s*path\s*=\s*"([^"]+)"[^)]*\)[\s\S]*?\bclass\s+(\w+)/
    while (m.find()) routes[m.group(1)] = pkg + m.group(2)
}
def routeDir = new File(target, 'generated-sources/routes/com/alibaba/android/arouter/routes')
routeDir.deleteDir()
routeDir.mkdirs()
def groups = routes.keySet().groupBy { it.split('/')[1] }
def root = new StringBuilder('/* Written by build-support/prepare.groovy from the @Route annotations. */\n' +
    'package com.alibaba.android.arouter.routes;\n\nimport java.util.Map;\n' +
    'import com.alibaba.android.arouter.facade.template.IRouteGroup;\nimport com.alibaba.android.arouter.facade.template.IRouteRoot;\n\n' +
    'public class ARouter$$Root$$app implements IRouteRoot {\n  @Override\n  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n')
groups.keySet().sort().each { g -> root << '    routes.put("' << g << '", ARouter$$Group$$' << g << '.class);\n' }
root << '  }\n}\n'
new File(routeDir, 'ARouter$$Root$$app.java').text = root.toString()
groups.each { g, paths ->
    def sb = new StringBuilder('/* Written by build-support/prepare.groovy from the @Route annotations. */\n' +
        'package com.alibaba.android.arouter.routes;\n\nimport java.util.Map;\n' +
        'import com.alibaba.android.arouter.facade.enums.RouteType;\nimport com.alibaba.android.arouter.facade.model.RouteMeta;\n' +
        'import com.alibaba.android.arouter.facade.template.IRouteGroup;\n\n' +
        'public class ARouter$$Group$$' + g + ' implements IRouteGroup {\n  @Override\n  public void loadInto(Map<String, RouteMeta> atlas) {\n')
    paths.sort().each { path ->
        def cls = routes[path]
        sb << '    atlas.put("' << path << '", RouteMeta.build(android.app.Activity.class.isAssignableFrom(' << cls <<
            '.class) ? RouteType.ACTIVITY : RouteType.FRAGMENT, ' << cls << '.class, "' << path << '", "' << g << '", null, -1, -2147483648));\n'
    }
    sb << '  }\n}\n'
    new File(routeDir, 'ARouter$$Group$$' + g + '.java').text = sb.toString()
}
project.addCompileSourceRoot(new File(target, 'generated-sources/routes').path)

def genR = new File(target, 'generated-sources/r')
genR.mkdirs()
project.addCompileSourceRoot(genR.path)
project.addCompileSourceRoot(new File(base, 'stubs/java').path)

// ---- 2. AAR classes ----------------------------------------------------------------------
// Jetifier, as the Android build does for libraries still written against the support library
// (arouter-api): their android.support references point at the AndroidX classes.
def jetifyMap = ['android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
                 'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
                 'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment']
def jetifier = new Remapper() {
    String map(String name) {
        if (name.startsWith('android/support/annotation/')) return 'androidx/annotation/' + name.substring(27)
        return jetifyMap.containsKey(name) ? jetifyMap[name] : name
    }
}
def jetify = { String name, byte[] data ->
    if (!name.endsWith('.class') || name.startsWith('android/support/')) return data
    if (!new String(data, 'ISO-8859-1').contains('android/support/')) return data
    def writer = new ClassWriter(0)
    new ClassReader(data).accept(new ClassRemapper(writer, jetifier), 0)
    return writer.toByteArray()
}
def aarsIn = { String dir ->
    def d = new File(target, 'aar/' + dir)
    def files = d.exists() ? (d.listFiles().findAll { it.name.endsWith('.aar') } as List) : []
    // POM declaration order decides which library resource wins; sort by it.
    def order = project.dependencies.collect { it.artifactId + '-' + it.version + '.aar' }
    files = files.findAll { order.contains(it.name) }
    files.sort { a, b -> (order.indexOf(a.name) <=> order.indexOf(b.name)) ?: a.name <=> b.name }
}
def mainAars = aarsIn('main')
def testAars = aarsIn('test')
def extractClasses = { File aar, File into ->
    def marker = new File(target, 'aar-extracted/' + aar.name)
    def script = new File(base, 'build-support/prepare.groovy')
    if (marker.exists() && marker.lastModified() >= aar.lastModified() && marker.lastModified() >= script.lastModified()) return
    def zf = new ZipFile(aar)
    zf.entries().findAll { e -> e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar')) }.each { e ->
        def tmp = File.createTempFile('aar', '.jar')
        tmp.bytes = zf.getInputStream(e).bytes
        def jz = new ZipFile(tmp)
        jz.entries().each { je ->
            if (je.isDirectory()) return
            if (je.name.startsWith('META-INF/') && !je.name.startsWith('META-INF/services/') && !je.name.endsWith('.kotlin_module')) return
            def out = new File(into, je.name)
            out.parentFile.mkdirs()
            def data = jetify(je.name, jz.getInputStream(je).bytes)
            if (je.name.startsWith('META-INF/services/') && out.exists()) out.append(data)
            else out.bytes = data
        }
        jz.close()
        tmp.delete()
    }
    zf.close()
    marker.parentFile.mkdirs()
    marker.text = 'done'
}
mainAars.each { extractClasses(it, new File(target, 'classes')) }
testAars.each { extractClasses(it, new File(target, 'test-classes')) }

// ---- 3. resources ------------------------------------------------------------------------
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appAssets = new File(base, 'src/main/assets')
def apOut = new File(target, 'resources.ap_')
def newest = [manifest, new File(base, 'pom.xml'), new File(base, 'build-support/prepare.groovy')]
[appRes, appAssets].each { d -> if (d.exists()) d.eachFileRecurse(groovy.io.FileType.FILES) { newest << it } }
newest.addAll(mainAars)
def upToDate = apOut.exists() && newest.every { it.lastModified() <= apOut.lastModified() }
if (!upToDate) {
    def aarRes = new File(target, 'aar-res')
    aarRes.deleteDir()
    aarRes.mkdirs()
    // framework attrs of the API level aapt links against
    def fwAttrs = [] as Set
    def dump = ['aapt', 'dump', 'resources', frameworkRes].execute()
    dump.inputStream.eachLine { l ->
        def m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+)/
        if (m.find()) fwAttrs << m.group(1)
    }
    dump.waitFor()
    def newAttrs = [] as Set      // android: attrs newer than the framework: kept as local attrs
    def ids = [] as Set           // every id a library names, declared once in zz-compat
    def rTxt = [:]                // aar name -> [package, R.txt file]
    def mergedAssets = new File(target, 'merged-assets')
    mergedAssets.deleteDir()
    if (appAssets.exists()) {
        appAssets.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def out = new File(mergedAssets, appAssets.toPath().relativize(f.toPath()).toString())
            out.parentFile.mkdirs(); out.bytes = f.bytes
        }
    }
    mergedAssets.mkdirs()
    def resDirs = []
    mainAars.each { aar ->
        def name = aar.name.replaceAll(/\.aar$/, '')
        def zf = new ZipFile(aar)
        def pkg = null
        def me = zf.getEntry('AndroidManifest.xml')
        if (me) {
            def pm = new String(zf.getInputStream(me).bytes, 'UTF-8') =~ /package="([^"]+)"/
            if (pm.find()) pkg = pm.group(1)
        }
        def rt = zf.getEntry('R.txt')
        if (rt && pkg) {
            def f = new File(target, 'aar-rtxt/' + name + '.txt')
            f.parentFile.mkdirs(); f.bytes = zf.getInputStream(rt).bytes
            rTxt[name] = [pkg, f]
        }
        def outRes = new File(aarRes, name)
        zf.entries().each { e ->
            if (e.isDirectory()) return
            if (e.name.startsWith('assets/')) {
                def out = new File(mergedAssets, e.name.substring(7))
                if (!out.exists()) { out.parentFile.mkdirs(); out.bytes = zf.getInputStream(e).bytes }
                return
            }
            if (!e.name.startsWith('res/')) return
            def parts = e.name.substring(4).split('/')
            if (parts.length != 2) return
            def v = parts[0] =~ /-v(\d+)/
            if (v.find() && (v.group(1) as int) > 29) return
            def out = new File(outRes, e.name.substring(4))
            out.parentFile.mkdirs()
            def data = zf.getInputStream(e).bytes
            if (e.name.endsWith('.xml')) {
                def text = new String(data, 'UTF-8')
                out.text = text
            } else {
                out.bytes = data
            }
        }
        zf.close()
        if (outRes.exists()) resDirs << outRes
    }
    // macros (aapt2 only): name -> value, then every @macro/x is replaced and the definitions dropped
    def macros = [:]
    resDirs.each { d ->
        d.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
        }
    }
    resDirs.each { d ->
        d.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.text
            def o = t
            t = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
            t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id name="([^"]+)"\s*><\/id>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
            // android: attrs in a declare-styleable never carry a format
            t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            // android: attrs that the API-29 framework lacks
            t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n ->
                if (fwAttrs.contains(n)) return all
                newAttrs << n; return '<attr name="android_' + n + '"/>'
            }
            t = t.replaceAll(/\s*<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> fwAttrs.contains(n) ? all : '' }
            t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> (fwAttrs.contains(n) || n == 'id' || n == 'name') ? all : '' }
            (t =~ /@\+?id\/([\w.]+)/).each { m -> ids << m[1] }
            if (t != o) f.text = t
        }
    }
    def compat = new File(aarRes, 'zz-compat/values')
    compat.mkdirs()
    new File(compat, 'compat_attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        newAttrs.collect { '  <attr name="android_' + it + '" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' }.join('') +
        '</resources>\n'
    new File(compat, 'compat_ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        ids.collect { '  <item type="id" name="' + it + '"/>\n' }.join('') + '</resources>\n'
    resDirs << new File(aarRes, 'zz-compat')

    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', frameworkRes,
               '--min-sdk-version', '21', '--target-sdk-version', '34', '--max-res-version', '29',
               '--extra-packages', extraPackages, '-J', genR.path, '--output-text-symbols', new File(target, 'aapt').path, '-F', apOut.path]
    new File(target, 'aapt').mkdirs()
    if (appRes.exists()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    cmd += ['-A', mergedAssets.path]
    new File(target, 'aapt/aapt-command.txt').text = cmd.join(' ') + '\n'
    def p = cmd.execute()
    def err = new StringBuffer()
    p.consumeProcessErrorStream(err)
    p.inputStream.text
    if (p.waitFor() != 0) {
        apOut.delete()
        throw new RuntimeException('aapt failed:\n' + err.toString().readLines().take(60).join('\n'))
    }
    // library R classes: the names from each AAR's R.txt, the values from the app's R.txt
    def appValues = [:]
    new File(target, 'aapt/R.txt').eachLine { l ->
        def s = l.split(' ', 4)
        if (s.length == 4) appValues[s[1] + '/' + s[2]] = [s[0], s[3]]
    }
    def packages = [:]
    rTxt.each { name, pr ->
        def set = packages.computeIfAbsent(pr[0]) { [] as LinkedHashSet }
        pr[1].eachLine { l -> def s = l.split(' ', 4); if (s.length == 4) set << (s[1] + '/' + s[2]) }
    }
    packages.each { pkg, keys ->
        if (pkg == appPackage) return
        def byType = [:]
        keys.each { k -> if (appValues.containsKey(k)) byType.computeIfAbsent(k.split('/')[0]) { [] } << k }
        def sb = new StringBuilder('/* Written by build-support/prepare.groovy from the app\'s R.txt. */\npackage ' + pkg + ';\n\npublic final class R {\n')
        byType.keySet().sort().each { type ->
            sb << '  public static final class ' << type << ' {\n'
            byType[type].each { k ->
                def v = appValues[k]
                def n = k.split('/')[1]
                if (v[0] == 'int[]') sb << '    public static final int[] ' << n << ' = ' << v[1] << ';\n'
                else sb << '    public static final int ' << n << ' = ' << v[1] << ';\n'
            }
            sb << '  }\n'
        }
        sb << '}\n'
        def out = new File(genR, pkg.replace('.', '/') + '/R.java')
        out.parentFile.mkdirs()
        out.text = sb.toString()
    }
}

// ---- 4. Robolectric's test config ----------------------------------------------------------
def tc = new File(target, 'test-classes/com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = 'android_resource_apk=' + apOut.absolutePath + '\n' +
          'android_merged_manifest=' + manifest.absolutePath + '\n' +
          'android_custom_package=' + appPackage + '\n'
